package veltaro.zombieapocalypse;

import net.minecraft.world.entity.monster.Zombie;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Items;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.living.LivingChangeTargetEvent;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "immersivenationzombie")
public class GutsCamouflageHandler {

    @SubscribeEvent
    public static void onApplyGuts(PlayerInteractEvent.RightClickItem event) {
        // Right-clicking with the guts item applies the camouflage
        if (event.getItemStack().m_150930_(Items.f_42583_)) {
            // At 20 ticks per second this is 60 seconds; the value is overwritten, not added, so
            // reuse resets it.
            event.getEntity().getPersistentData().m_128405_("guts_timer", 1200); // 60 seconds
            // One item is used up per application.
            event.getItemStack().m_41774_(1);
        }
    }

    @SubscribeEvent
    public static void onZombieTarget(LivingChangeTargetEvent event) {
        if (event.getEntity() instanceof Zombie && event.getNewTarget() instanceof Player player) {
            // onPlayerTick lowers the timer by one each tick, so this lasts 1200 ticks.
            if (player.getPersistentData().m_128451_("guts_timer") > 0) {
                event.setCanceled(true); // Zombies stop targeting the player while the timer runs
            }
        }
    }

    @SubscribeEvent
    public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
        // Counts guts_timer down once per tick until it reaches 0.
        int timer = event.player.getPersistentData().m_128451_("guts_timer");
        if (event.phase == TickEvent.Phase.END && timer > 0) {
            event.player.getPersistentData().m_128405_("guts_timer", timer - 1);
        }
    }
}
