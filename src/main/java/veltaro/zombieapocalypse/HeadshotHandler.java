package veltaro.zombieapocalypse;

import net.minecraft.world.entity.monster.Zombie;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "immersivenationzombie")
public class HeadshotHandler {

    @SubscribeEvent
    public static void onZombieHurt(LivingHurtEvent event) {
        // A hit with a direct entity is multiplied by 10, e.g. 4 becomes 40; any other hit by 0.2,
        // e.g. 5 becomes 1.
        if (event.getEntity() instanceof Zombie) {
            // Damage dealt directly by an entity counts as a headshot
            if (event.getSource().m_7640_() != null) {
                // Massive damage for headshots
                event.setAmount(event.getAmount() * 10.0f);
            } else {
                // Damage without a direct entity is heavily reduced
                event.setAmount(event.getAmount() * 0.2f);
            }
        }
    }
}
