// Stand-in for Minecraft 1.20.1's Villager.
package net.minecraft.world.entity.npc;

import net.minecraft.world.entity.*;
import net.minecraft.world.level.Level;

/**
 * No trades, profession or brain here, unlike the game's villager.
 */
public class Villager extends Mob {
    public Villager(EntityType<? extends Villager> type, Level level) { super(type, level); }
}
