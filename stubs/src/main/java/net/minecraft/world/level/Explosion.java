// Stand-in for Minecraft 1.20.1's explosion: recorded as asked for, not simulated.
package net.minecraft.world.level;

import net.minecraft.world.entity.Entity;

public record Explosion(Entity source, double x, double y, double z, float radius, boolean fire, Level.ExplosionInteraction interaction) {}
