/*
 * Spawns a boss zombie near a player on the server and equips flagged zombies once their spawn is
 * finalized. From day index 50, every 2400 player ticks, onPlayerTick flags a new zombie as Negan
 * (15%) or Savior. It then fires Forge's finalize-spawn hook and adds the zombie to the level.
 * onEntitySpawn handles that hook for any zombie, giving Negan Lucille and applying shared
 * settings to both kinds.
 */
package veltaro.zombieapocalypse;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.monster.Zombie;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.event.ForgeEventFactory;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.living.MobSpawnEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.ForgeRegistries;

@Mod.EventBusSubscriber(modid = "immersivenationzombie", bus = Mod.EventBusSubscriber.Bus.FORGE)
public class NeganManager {
    @SubscribeEvent
    public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
        if (event.phase != TickEvent.Phase.END || event.player.m_9236_().f_46443_) return;
        long day = event.player.m_9236_().m_46468_() / 24000L;

        // Here the day counts from 0, so this first fires at level time 1200000. That is one day
        // later than ModEvents' worldDay >= 50 check.
        if (day >= 50 && event.player.f_19797_ % 2400 == 0) {
            Zombie boss = new Zombie(EntityType.f_20501_, event.player.m_9236_());
            // The boss is placed 10 blocks along +x and +z from the player, at the player's
            // height.
            boss.m_6034_(event.player.m_20185_() + 10, event.player.m_20186_(), event.player.m_20189_() + 10);
            // Math.random() < 0.15 makes roughly 15% of bosses Negan and the rest Savior.
            if (Math.random() < 0.15) {
                boss.getPersistentData().m_128379_("is_negan", true);
            } else {
                boss.getPersistentData().m_128379_("is_savior", true);
            }
            // Finalized through the game's spawn hook before it is added, so onEntitySpawn below
            // gives the flagged boss its kit (adding alone fires no FinalizeSpawn).
            ServerLevel serverLevel = (ServerLevel) event.player.m_9236_();
            ForgeEventFactory.onFinalizeSpawn(boss, serverLevel, serverLevel.m_6436_(boss.m_20183_()), MobSpawnType.MOB_SUMMONED, null, null);
            event.player.m_9236_().m_7967_(boss);
        }
    }

    @SubscribeEvent
    public static void onEntitySpawn(MobSpawnEvent.FinalizeSpawn event) {
        if (event.getEntity() instanceof Zombie zombie) {
            // A zombie counts as Negan by flag or by the name "Negan" in any case. Savior counts
            // by flag only.
            boolean isNegan = zombie.getPersistentData().m_128471_("is_negan") || 
                              (zombie.m_8077_() && zombie.m_7770_().getString().equalsIgnoreCase("Negan"));
            boolean isSavior = zombie.getPersistentData().m_128471_("is_savior");

            if (isNegan || isSavior) {
                if (isNegan) {
                    // Writing the flag makes a name-matched Negan look the same as a flagged one
                    // to the renderer and to later checks.
                    zombie.getPersistentData().m_128379_("is_negan", true);
                    Item lucilleItem = ForgeRegistries.ITEMS.getValue(new ResourceLocation("immersivenationzombie", "lucille"));
                    // If nothing is registered under immersivenationzombie:lucille, Negan keeps
                    // whatever main-hand item it had.
                    if (lucilleItem != null) {
                        zombie.m_21008_(InteractionHand.MAIN_HAND, new ItemStack(lucilleItem));
                    }
                }
                // These settings apply to Negan and Savior alike.
                zombie.m_20225_(true);
                zombie.m_21530_();
                zombie.m_21553_(false);
                zombie.m_21409_(EquipmentSlot.MAINHAND, 0f);
            }
        }
    }
}
