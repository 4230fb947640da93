// Stand-in for Minecraft 1.20.1's client: player, level, its single-player server, options, window, font, screen, renderers; draws a frame on demand.
package net.minecraft.client;

import com.mojang.blaze3d.platform.Window;
import java.util.*;
import net.minecraft.client.gui.*;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.client.server.IntegratedServer;
import net.minecraft.client.renderer.entity.*;
import net.minecraft.world.entity.EntityType;
import net.minecraftforge.client.event.*;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.ModLoader;

public class Minecraft {
    private static Minecraft instance;
    public LocalPlayer f_91074_;
    public ClientLevel f_91073_;
    public IntegratedServer singleplayerServer;
    public final Options f_91066_ = new Options();
    public final Font f_91062_ = new Font();
    private final Window window = new Window(427, 240);
    public Screen screen;
    public final Map<EntityType<?>, EntityRenderer<?>> renderers = new HashMap<>();

    // Client start, after the mods are loaded: renderers are registered on the mod buses and built.
    public Minecraft() {
        instance = this;
        Map<EntityType<?>, EntityRendererProvider<?>> providers = new HashMap<>();
        ModLoader.postEvent(new EntityRenderersEvent.RegisterRenderers(providers));
        providers.forEach((type, provider) -> renderers.put(type, provider.create(new EntityRendererProvider.Context())));
    }

    public static Minecraft m_91087_() { return instance; }
    public Window m_91268_() { return window; }
    public IntegratedServer m_91092_() { return singleplayerServer; }

    // As in the game, the screen's init (and Forge's Init.Post) runs first and the game's own title update comes last.
    public void setScreen(Screen value) {
        screen = value;
        if (value != null) {
            value.init(this, window.m_85445_(), window.m_85446_());
            MinecraftForge.EVENT_BUS.post(new ScreenEvent.Init.Post(value));
        }
        window.m_85422_("Minecraft* 1.20.1");
    }

    // One frame: the open screen and its render event, or else the in-game GUI's event.
    public GuiGraphics render() {
        GuiGraphics graphics = new GuiGraphics(window.m_85445_(), window.m_85446_());
        if (screen != null) {
            screen.render(graphics, 0, 0, 0);
            MinecraftForge.EVENT_BUS.post(new ScreenEvent.Render.Post(screen, graphics, 0, 0, 0));
        } else {
            MinecraftForge.EVENT_BUS.post(new RenderGuiEvent.Post(graphics));
        }
        return graphics;
    }
}
