/*
 * Draws a full-screen overlay over the death screen after it renders: a dark tint, one-pixel
 * scanlines, centred header and status lines, a line reporting ModEvents.worldDay, and a prompt
 * that blinks on wall-clock time. It keeps no state of its own; each frame is drawn from the
 * screen size, the clock and that shared field.
 */
package veltaro.zombieapocalypse;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.DeathScreen;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.ScreenEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "immersivenationzombie", value = Dist.CLIENT)
public class DeathOverlay {

    @SubscribeEvent
    public static void onRenderDeathScreen(ScreenEvent.Render.Post event) {
        if (event.getScreen() instanceof DeathScreen) {
            GuiGraphics graphics = event.getGuiGraphics();
            int width = event.getScreen().f_96543_;
            int height = event.getScreen().f_96544_;
            long time = System.currentTimeMillis();

            // 1. Dark background tint
            graphics.m_280509_(0, 0, width, height, 0xEE050505);

            // 2. Scanlines
            for (int i = 0; i < height; i += 2) {
                // Fills rows i to i + 1, so every even row gets a one-pixel strip; a screen 240
                // high gets 120 strips.
                graphics.m_280509_(0, i, width, i + 1, 0x15FFFFFF);
            }

            // 3. Stylized Info Header
            graphics.m_280137_(Minecraft.m_91087_().f_91062_, "== FINAL TRANSMISSION ==", width / 2, height / 2 - 80, 0xFF8B0000);

            // 4. Survival Statistics
            graphics.m_280137_(Minecraft.m_91087_().f_91062_, "SUBJECT: NEUTRALIZED", width / 2, height / 2 - 60, 0xFFFFFFFF);

            // The day comes from ModEvents' static field at draw time, so the text shows that
            // field's value as of this frame.
            String survivalReport = "TIME ELAPSED: DAY " + ModEvents.worldDay;
            graphics.m_280137_(Minecraft.m_91087_().f_91062_, survivalReport, width / 2, height / 2 - 40, 0xFF00FF00);

            // 5. Blinking Re-Spawn Prompt (toggles every 500ms)
            if ((time / 500) % 2 == 0) {
                // Drawn only when time / 500 is even: at 1250 ms that is 2 so it shows, at 1700 ms
                // it is 3 so it is hidden.
                graphics.m_280137_(Minecraft.m_91087_().f_91062_, ">>> RE-INITIALIZING SYSTEM CLONE <<<", width / 2, height - 30, 0xFF555555);
            }
        }
    }
}
