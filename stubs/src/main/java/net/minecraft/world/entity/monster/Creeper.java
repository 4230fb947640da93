// Stand-in for Minecraft 1.20.1's Creeper.
package net.minecraft.world.entity.monster;

import net.minecraft.world.entity.*;
import net.minecraft.world.level.Level;

/**
 * No fuse or explosion here, unlike the game's creeper.
 */
public class Creeper extends Mob {
    public Creeper(EntityType<? extends Creeper> type, Level level) { super(type, level); }
}
