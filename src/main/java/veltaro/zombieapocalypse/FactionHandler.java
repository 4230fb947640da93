/*
 * Names mobs as they finish spawning: villagers and vindicators each get a visible faction label,
 * and about 15% of vindicators are relabelled and given a named item in the main hand.
 */
package veltaro.zombieapocalypse;

import java.util.Random;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.monster.Vindicator;
import net.minecraft.world.entity.npc.Villager;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraftforge.event.entity.living.MobSpawnEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "immersivenationzombie")
public class FactionHandler {
    /**
     * Shared by every spawn; only the vindicator roll draws from it.
     */
    private static final Random random = new Random();

    @SubscribeEvent
    public static void onFactionSpawn(MobSpawnEvent.FinalizeSpawn event) {
        // APPLY ALEXANDRIA LABELS
        if (event.getEntity() instanceof Villager survivor) {
            survivor.m_6593_(Component.m_237113_("§bAlexandria Survivor"));
            survivor.m_20340_(true);
        }

        // APPLY SAVIORS LABELS AND NEGAN
        if (event.getEntity() instanceof Vindicator savior) {
            savior.m_6593_(Component.m_237113_("§6The Saviors"));
            savior.m_20340_(true);

            // nextFloat is in [0, 1), so 0.15 gives a 15% chance; the name set here replaces the
            // label set just above.
            if (random.nextFloat() < 0.15f) {
                savior.m_6593_(Component.m_237113_("§4Negan"));
                ItemStack lucille = new ItemStack(Items.f_42423_);
                lucille.m_41714_(Component.m_237113_("§4§lLucille"));
                // Puts the renamed stack in the main-hand slot.
                savior.m_8061_(EquipmentSlot.MAINHAND, lucille);
            }
        }
    }
}
