// Stand-in for Minecraft 1.20.1's damage source: its type, the causing and the direct entity.
package net.minecraft.world.damagesource;

import net.minecraft.world.entity.Entity;

public record DamageSource(String type, Entity m_7640_, Entity m_7639_) {}
