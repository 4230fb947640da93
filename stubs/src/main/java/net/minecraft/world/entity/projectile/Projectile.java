// Stand-in for Minecraft 1.20.1's Projectile: its launch and its hit.
package net.minecraft.world.entity.projectile;

import net.minecraft.world.entity.*;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.*;

public abstract class Projectile extends Entity {
    protected Projectile(EntityType<? extends Projectile> type, Level level) { super(type, level); }

    public void m_37251_(Entity shooter, float xRot, float yRot, float roll, float velocity, float inaccuracy) {
        double rad = Math.PI / 180;
        double dx = -Math.sin(yRot * rad) * Math.cos(xRot * rad), dy = -Math.sin((xRot + roll) * rad), dz = Math.cos(yRot * rad) * Math.cos(xRot * rad);
        double length = Math.sqrt(dx * dx + dy * dy + dz * dz), spread = 0.0172275 * inaccuracy;
        Vec3 shooterMotion = shooter.m_20184_();
        m_20256_(new Vec3((dx / length + (random.m_188500_() - random.m_188500_()) * spread) * velocity + shooterMotion.x(),
                (dy / length + (random.m_188500_() - random.m_188500_()) * spread) * velocity + shooterMotion.y(),
                (dz / length + (random.m_188500_() - random.m_188500_()) * spread) * velocity + shooterMotion.z()));
    }

    /**
     * Empty in this stub, where Minecraft's passes entity and block hits on to onHitEntity and
     * onHitBlock.
     */
    protected void m_6532_(HitResult result) {}
}
