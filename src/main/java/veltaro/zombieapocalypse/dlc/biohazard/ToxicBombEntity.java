/*
 * Projectile entity for the toxic bomb item. m_7881_ returns BiohazardRegistry.TOXIC_BOMB, and
 * m_6532_ lets the parent handle the hit first. Then, when f_46443_ is false, it adds an
 * AreaEffectCloud at the bomb's coordinates carrying f_19614_ and f_19597_ and calls m_146870_ on
 * the bomb.
 */
package veltaro.zombieapocalypse.dlc.biohazard;

import veltaro.zombieapocalypse.EntityInit;

import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.AreaEffectCloud;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.projectile.ThrowableItemProjectile;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.HitResult;

public class ToxicBombEntity extends ThrowableItemProjectile {
    public ToxicBombEntity(EntityType<? extends ToxicBombEntity> pEntityType, Level pLevel) {
        super(pEntityType, pLevel);
    }

    public ToxicBombEntity(Level pLevel, LivingEntity pShooter) {
        // This constructor always uses EntityInit.TOXIC_BOMB rather than a type passed in.
        super(EntityInit.TOXIC_BOMB.get(), pShooter, pLevel);
    }

    @Override
    protected Item m_7881_() {
        return BiohazardRegistry.TOXIC_BOMB.get();
    }

    @Override
    protected void m_6532_(HitResult pResult) {
        super.m_6532_(pResult);
        if (!this.m_9236_().f_46443_) {
            // The cloud is spawned for any HitResult, since pResult is only passed to super.
            AreaEffectCloud cloud = new AreaEffectCloud(this.m_9236_(), this.m_20185_(), this.m_20186_(), this.m_20189_());
            cloud.m_19712_(3.5f);
            cloud.m_19734_(400);
            cloud.m_19714_(0x39FF14); 
            cloud.m_19716_(new MobEffectInstance(MobEffects.f_19614_, 100, 1));
            cloud.m_19716_(new MobEffectInstance(MobEffects.f_19597_, 100, 2));
            this.m_9236_().m_7967_(cloud);
            // m_146870_ runs after the cloud is added, and only where f_46443_ is false.
            this.m_146870_();
        }
    }
}
