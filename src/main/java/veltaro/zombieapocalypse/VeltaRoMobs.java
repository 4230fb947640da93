/*
 * Listens to spawn finalisation at high priority, ahead of normal-priority listeners, and narrows
 * it to villagers and animals spawned naturally or in chunk generation. Both checks only return
 * early and nothing follows them, so the event is left as it came.
 */
package veltaro.zombieapocalypse;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.animal.Animal;
import net.minecraft.world.entity.npc.Villager;
import net.minecraftforge.event.entity.living.MobSpawnEvent;
import net.minecraftforge.eventbus.api.EventPriority;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "immersivenationzombie", bus = Mod.EventBusSubscriber.Bus.FORGE)
public class VeltaRoMobs {

    @SubscribeEvent(priority = EventPriority.HIGH)
    public static void onMobSpawnDLC(MobSpawnEvent.FinalizeSpawn event) {
        LivingEntity entity = event.getEntity();
        MobSpawnType reason = event.getSpawnType();

        if (!(entity instanceof Villager || entity instanceof Animal)) return;
        if (reason != MobSpawnType.NATURAL && reason != MobSpawnType.CHUNK_GENERATION) return;
    }
}
