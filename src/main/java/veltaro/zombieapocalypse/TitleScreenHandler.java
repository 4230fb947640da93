package veltaro.zombieapocalypse;

import net.minecraft.client.gui.screens.TitleScreen;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.ScreenEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "immersivenationzombie", value = Dist.CLIENT)
public class TitleScreenHandler {

    /**
     * Runs after each title screen init, so the window title is set again each time that screen is
     * built.
     */
    @SubscribeEvent
    public static void onScreenInit(ScreenEvent.Init.Post event) {
        if (event.getScreen() instanceof TitleScreen) {
            // Set the local client window title whenever the title screen opens
            event.getScreen().getMinecraft().m_91268_().m_85422_("Immersive Nation: Undead");
        }
    }
}
