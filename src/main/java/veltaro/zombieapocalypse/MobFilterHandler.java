package veltaro.zombieapocalypse;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.animal.Animal;
import net.minecraft.world.entity.monster.Creeper;
import net.minecraft.world.entity.monster.EnderMan;
import net.minecraft.world.entity.monster.Skeleton;
import net.minecraft.world.entity.monster.Spider;
import net.minecraft.world.entity.monster.Zombie;
import net.minecraft.world.entity.npc.Villager;
import net.minecraftforge.event.entity.living.MobSpawnEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.ForgeRegistries;

@Mod.EventBusSubscriber(modid = "immersivenationzombie", bus = Mod.EventBusSubscriber.Bus.FORGE)
public class MobFilterHandler {

    @SubscribeEvent
    public static void onMobSpawn(MobSpawnEvent.FinalizeSpawn event) {
        LivingEntity entity = event.getEntity();
        // The namespace of the registry key is the mod id of the entity type, e.g. alexsmobs.
        String modId = ForgeRegistries.ENTITY_TYPES.getKey(entity.m_6095_()).m_135827_();

        // ALLOW: Zombies, Animals, Villagers
        if (entity instanceof Zombie || entity instanceof Animal || entity instanceof Villager) {
            return; // Always allow Zombies, Animals and Villagers to spawn
        }

        // ALLOW: Alex's Mobs and Human Companions
        if (modId.equals("alexsmobs") || modId.equals("humancompanions")) {
            return; // Explicitly allow these specific mod mobs
        }

        // ALLOW: Entities tagged by other events (e.g., Negan / Saviors)
        if (entity.getPersistentData().m_128471_("is_negan") || entity.getPersistentData().m_128471_("is_savior")) {
            return;
        }

        // BLOCK: Specifically Creepers, Skeletons, Spiders, and Endermen
        // Everything else is left alone and can spawn.
        if (entity instanceof Creeper || entity instanceof Skeleton || entity instanceof Spider || entity instanceof EnderMan) {
            // The spawn is stopped three ways: the cancel flag, the DENY result and the entity's
            // own removal.
            event.setSpawnCancelled(true);
            event.setResult(Event.Result.DENY);
            entity.m_146870_(); // Also remove the entity itself
        }
    }
}
