// Stand-in for Minecraft 1.20.1's particle types (the ones the mod uses).
package net.minecraft.core.particles;

public class ParticleTypes {
    public static final SimpleParticleType f_123747_ = new SimpleParticleType("minecraft:flash");
    public static final SimpleParticleType f_123755_ = new SimpleParticleType("minecraft:large_smoke");
}
