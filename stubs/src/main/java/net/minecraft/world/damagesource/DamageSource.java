// Stand-in for Minecraft 1.20.1's damage source: its type, the causing and the direct entity.
package net.minecraft.world.damagesource;

import net.minecraft.world.entity.Entity;
import org.jetbrains.annotations.Nullable;

public record DamageSource(String type, @Nullable Entity m_7640_, @Nullable Entity m_7639_) {}
