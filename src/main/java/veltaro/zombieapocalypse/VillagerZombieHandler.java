/*
 * When a Villager dies and its m_9236_() has f_46443_ false, a Zombie is made from
 * EntityType.f_20501_ in that same m_9236_(), given the villager's m_20185_/m_20186_/m_20189_ and
 * m_146908_/m_146909_ values through m_7678_, named "Walker", passed false by m_20340_ and added
 * with m_7967_.
 */
package veltaro.zombieapocalypse;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.monster.Zombie;
import net.minecraft.world.entity.npc.Villager;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = ZombieApocalypseMod.MODID)
public class VillagerZombieHandler {

    @SubscribeEvent
    public static void onVillagerDeath(LivingDeathEvent event) {
        if (event.getEntity() instanceof Villager villager && !villager.m_9236_().f_46443_) {
            
            Zombie walker = EntityType.f_20501_.m_20615_(villager.m_9236_());
            // m_20615_ can give null, and then the death passes with no zombie added.
            if (walker != null) {

                walker.m_7678_(villager.m_20185_(), villager.m_20186_(), villager.m_20189_(), villager.m_146908_(), villager.m_146909_());
                
                walker.m_6593_(Component.m_237113_("Walker"));
                walker.m_20340_(false);
                
                villager.m_9236_().m_7967_(walker);
            }
        }
    }
}
