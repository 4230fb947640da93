package veltaro.zombieapocalypse;

import net.minecraft.client.gui.screens.TitleScreen;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.ScreenEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "immersivenationzombie", value = Dist.CLIENT)
public class TitleScreenHandler {

    /**
     * Runs after each title screen frame: the game sets its own window title at the end of every
     * setScreen, after the screen's init, so the title is set again while that screen shows.
     */
    @SubscribeEvent
    public static void onScreenRender(ScreenEvent.Render.Post event) {
        if (event.getScreen() instanceof TitleScreen) {
            // Set the local client window title while the title screen shows
            event.getScreen().getMinecraft().m_91268_().m_85422_("Immersive Nation: Undead");
        }
    }
}
