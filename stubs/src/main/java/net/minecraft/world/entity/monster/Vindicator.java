// Stand-in for Minecraft 1.20.1's Vindicator.
package net.minecraft.world.entity.monster;

import net.minecraft.world.entity.*;
import net.minecraft.world.level.Level;

/**
 * Max health stays at 20 here, where the game's vindicator has 24.
 */
public class Vindicator extends Mob {
    public Vindicator(EntityType<? extends Vindicator> type, Level level) { super(type, level); }
}
