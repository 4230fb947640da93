/*
 * Repaints the title screen after it renders: an opaque dark fill, five swaying hand shapes, a
 * blood mark that jumps to a random spot, alternating status text and a header. The screen's own
 * widgets are then drawn again on top, and translucent scanlines go over everything. The blood
 * position and its last move time are static fields, so they persist across frames and screen
 * openings.
 */
package veltaro.zombieapocalypse;

import java.util.Random;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Renderable;
import net.minecraft.client.gui.components.events.GuiEventListener;
import net.minecraft.client.gui.screens.TitleScreen;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.ScreenEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "immersivenationzombie", value = Dist.CLIENT)
public class MenuOverlay {

    private static final Random random = new Random();
    private static long bloodMovedAt = 0;
    private static int bloodX = 0, bloodY = 0;

    @SubscribeEvent
    public static void onRenderMainMenu(ScreenEvent.Render.Post event) {
        // This runs after the title screen renders, so the opaque fill below covers all it drew;
        // its buttons are drawn again before the scanlines.
        if (event.getScreen() instanceof TitleScreen) {
            GuiGraphics graphics = event.getGuiGraphics();
            int width = event.getScreen().f_96543_;
            int height = event.getScreen().f_96544_;
            long time = System.currentTimeMillis();

            // 1. Dark background
            graphics.m_280509_(0, 0, width, height, 0xFF050505);

            // 2. Swaying zombie hands
            for (int i = 0; i < 5; i++) {
                // Sine of seconds, offset by one second per hand, scaled to an integer offset
                // between -20 and 20.
                int sway = (int)(Math.sin((time + i * 1000) / 1000.0) * 20);
                // Hands sit at sixths of the width: on a 300-wide screen at 50, 100, 150, 200 and
                // 250 before sway.
                int handX = (width / 6 * (i + 1)) + sway;
                int handY = height - 80;
                // Arm
                graphics.m_280509_(handX - 5, handY - 40, handX + 5, handY - 30, 0xFF111111);
                // Hand
                graphics.m_280509_(handX - 8, handY - 30, handX + 8, handY, 0xFF0A0A0A);
            }

            // 3. Traveling Blood (moves every 3 seconds)
            if (time - bloodMovedAt > 3000) {
                // bloodMovedAt starts at 0, so the first frame always picks a position; later
                // moves need more than 3000 ms to pass.
                bloodMovedAt = time;
                bloodX = random.nextInt(width);
                bloodY = random.nextInt(height);
            }
            // Draw Blood Splatter
            graphics.m_280509_(bloodX, bloodY, bloodX + 15, bloodY + 5, 0xAA660000);
            // The second rectangle crosses the first, 5 pixels wide and 15 tall, around the same
            // point.
            graphics.m_280509_(bloodX + 5, bloodY - 5, bloodX + 10, bloodY + 10, 0xAA660000);

            // 4. Terminal Text & Scanlines
            String status = (time / 1000 % 2 == 0) ? "> SCANNING FOR PULSE..." : "> NO SURVIVORS DETECTED";
            // The status string flips each whole second: even seconds of the clock show the first
            // line.
            graphics.m_280488_(Minecraft.m_91087_().f_91062_, status, 10, 10, 0xFF00FF00);
            graphics.m_280488_(Minecraft.m_91087_().f_91062_, "OPERATION COBALT: ACTIVE", 10, 22, 0xFF555555);

            // Header
            graphics.m_280137_(Minecraft.m_91087_().f_91062_, "IMMERSIVE NATION", width / 2, height / 2 - 80, 0xFF8B0000);
            graphics.m_280137_(Minecraft.m_91087_().f_91062_, "UNDEAD", width / 2, height / 2 - 65, 0xFFFFFFFF);

            // Every child that is also Renderable is drawn again with this frame's mouse position
            // and partial tick, since the fill covered them.
            for (GuiEventListener child : event.getScreen().m_6702_()) {
                if (child instanceof Renderable widget) widget.m_88315_(graphics, event.getMouseX(), event.getMouseY(), event.getPartialTick());
            }

            // Scanlines
            for (int i = 0; i < height; i += 2) {
                // Low-alpha 0x12 strips on every even row, drawn last so they also lie over the
                // buttons.
                graphics.m_280509_(0, i, width, i + 1, 0x12FFFFFF);
            }
        }
    }
}
