package veltaro.zombieapocalypse;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RenderGuiEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * Client-only subscriber, run after the normal GUI has been drawn.
 */
@Mod.EventBusSubscriber(modid = "immersivenationzombie", value = Dist.CLIENT)
public class CobaltHUD {

    @SubscribeEvent
    public static void onRenderGui(RenderGuiEvent.Post event) {
        Minecraft mc = Minecraft.m_91087_();
        // Nothing is drawn while there is no player or while f_92062_ is set.
        if (mc.f_91074_ == null || mc.f_91066_.f_92062_) return;

        GuiGraphics guiGraphics = event.getGuiGraphics();
        int width = mc.m_91268_().m_85445_();
        int height = mc.m_91268_().m_85446_();

        // 1. Infection HUD Overlay
        // The game sends no persistent data to the client: in single-player the flag and timer are
        // read from the integrated server's player of the same UUID, as ModEvents' state is.
        ServerPlayer serverPlayer = mc.m_91092_() == null ? null : mc.m_91092_().m_6846_().m_11259_(mc.f_91074_.m_20148_());
        if (serverPlayer != null && serverPlayer.getPersistentData().m_128471_("is_infected")) {
            guiGraphics.m_280509_(0, 0, width, height, 0x55AA0000); // Semi-transparent Red

            // The timer is in ticks, and dividing by 20 gives whole seconds with integer division,
            // e.g. 1250 shows as 62s.
            int timer = serverPlayer.getPersistentData().m_128451_("infection_timer");
            String timeRemaining = "VIRUS PROGRESS: " + (timer / 20) + "s";
            guiGraphics.m_280137_(mc.f_91062_, timeRemaining, width / 2, 40, 0xFF5555);
        }

        // 2. Cobalt Active Alert
        if (ModEvents.isCobaltActive) {
            String alert = "!!! WARNING: COBALT FREQUENCY DETECTED !!!";
            guiGraphics.m_280137_(mc.f_91062_, alert, width / 2, 20, 0x00FFFF);
        }
    }
}
