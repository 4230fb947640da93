// Stand-in for Minecraft 1.20.1's screen: its size, set when it is opened, and its widgets, made then and drawn by render.
package net.minecraft.client.gui.screens;

import java.util.*;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Renderable;
import net.minecraft.client.gui.components.events.GuiEventListener;

public class Screen {
    private Minecraft minecraft;
    public int f_96543_, f_96544_;
    protected final List<GuiEventListener> children = new ArrayList<>();

    public void init(Minecraft mc, int width, int height) { minecraft = mc; f_96543_ = width; f_96544_ = height; children.clear(); init(); }
    protected void init() {}
    public Minecraft getMinecraft() { return minecraft; }
    public List<? extends GuiEventListener> m_6702_() { return children; }
    public void render(GuiGraphics graphics, int mouseX, int mouseY, float partialTick) {
        for (GuiEventListener child : children) if (child instanceof Renderable widget) widget.m_88315_(graphics, mouseX, mouseY, partialTick);
    }
}
