// Stand-in for Minecraft 1.20.1's damage source factory.
package net.minecraft.world.damagesource;

import net.minecraft.world.entity.*;

public class DamageSources {
    public DamageSource m_269425_() { return new DamageSource("magic", null, null); }
    public DamageSource mobAttack(LivingEntity mob) { return new DamageSource("mob", mob, mob); }
}
