// Stand-in for Minecraft 1.20.1's EnderMan.
package net.minecraft.world.entity.monster;

import net.minecraft.world.entity.*;
import net.minecraft.world.level.Level;

/**
 * Max health stays at 20 here, where the game's enderman has 40.
 */
public class EnderMan extends Mob {
    public EnderMan(EntityType<? extends EnderMan> type, Level level) { super(type, level); }
}
