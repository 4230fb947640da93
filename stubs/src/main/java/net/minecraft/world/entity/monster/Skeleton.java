// Stand-in for Minecraft 1.20.1's Skeleton.
package net.minecraft.world.entity.monster;

import net.minecraft.world.entity.*;
import net.minecraft.world.level.Level;

/**
 * No bow at spawn and no arrows shot, unlike the game's skeleton.
 */
public class Skeleton extends Mob {
    public Skeleton(EntityType<? extends Skeleton> type, Level level) { super(type, level); }
}
