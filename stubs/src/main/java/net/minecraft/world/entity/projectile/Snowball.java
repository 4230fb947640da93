// Stand-in for Minecraft 1.20.1's Snowball.
package net.minecraft.world.entity.projectile;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.item.*;
import net.minecraft.world.level.Level;

/**
 * Not discarded on hitting anything, unlike Minecraft's.
 */
public class Snowball extends ThrowableItemProjectile {
    public Snowball(EntityType<? extends Snowball> type, Level level) { super(type, level); }
    @Override protected Item m_7881_() { return Items.SNOWBALL; }
}
