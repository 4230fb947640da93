// Stand-in for Minecraft 1.20.1's lingering cloud: radius, duration, colour and effects held as set.
package net.minecraft.world.entity;

import java.util.*;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.level.Level;

/**
 * No tick is overridden, so unlike the game's cloud this one never applies its effects, shrinks
 * its radius or expires.
 */
public class AreaEffectCloud extends Entity {
    private final List<MobEffectInstance> effects = new ArrayList<>();
    private float radius = 3;
    private int duration = 600, color;

    public AreaEffectCloud(EntityType<? extends AreaEffectCloud> type, Level level) { super(type, level); }
    public AreaEffectCloud(Level level, double x, double y, double z) { this(EntityType.AREA_EFFECT_CLOUD, level); m_6034_(x, y, z); }

    public void m_19712_(float value) { if (!m_9236_().f_46443_) radius = Math.max(0, Math.min(value, 32)); }
    public void m_19734_(int ticks) { duration = ticks; }
    public void m_19714_(int rgb) { color = rgb; }
    public void m_19716_(MobEffectInstance effect) { effects.add(effect); }
    public float getRadius() { return radius; }
    public int getDuration() { return duration; }
    public int getColor() { return color; }
    public List<MobEffectInstance> getEffects() { return effects; }
}
