// Stand-in for Minecraft 1.20.1's screen: its size, set when it is opened.
package net.minecraft.client.gui.screens;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;

public class Screen {
    private Minecraft minecraft;
    public int f_96543_, f_96544_;

    public void init(Minecraft mc, int width, int height) { minecraft = mc; f_96543_ = width; f_96544_ = height; }
    public Minecraft getMinecraft() { return minecraft; }
    public void render(GuiGraphics graphics, int mouseX, int mouseY, float partialTick) {}
}
