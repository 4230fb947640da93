// Stand-in for Minecraft 1.20.1's Spider.
package net.minecraft.world.entity.monster;

import net.minecraft.world.entity.*;
import net.minecraft.world.level.Level;

/**
 * Max health stays at 20 here, where the game's spider has 16.
 */
public class Spider extends Mob {
    public Spider(EntityType<? extends Spider> type, Level level) { super(type, level); }
}
