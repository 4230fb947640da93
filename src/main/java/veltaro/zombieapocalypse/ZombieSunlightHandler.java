/*
 * On every living tick a Zombie is passed to m_20095_() when its m_9236_() gives m_46461_() true
 * and m_46471_() false and m_45527_() is true at the zombie's m_20183_(); all other entities are
 * skipped.
 */
package veltaro.zombieapocalypse;

import net.minecraft.world.entity.monster.Zombie;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = ZombieApocalypseMod.MODID)
public class ZombieSunlightHandler {

    @SubscribeEvent
    public static void onZombieTick(LivingEvent.LivingTickEvent event) {
        if (event.getEntity() instanceof Zombie zombie) {
            boolean isDayTime = zombie.m_9236_().m_46461_();
            boolean canSeeSky = zombie.m_9236_().m_45527_(zombie.m_20183_());
            
            if (isDayTime && !zombie.m_9236_().m_46471_() && canSeeSky) {
                zombie.m_20095_(); 
            }
        }
    }
}
