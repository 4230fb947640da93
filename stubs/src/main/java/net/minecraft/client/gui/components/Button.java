// Stand-in for Minecraft 1.20.1's button: a grey box with its centred label.
package net.minecraft.client.gui.components;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.events.GuiEventListener;

public record Button(String label, int x, int y, int width, int height) implements GuiEventListener, Renderable {
    @Override public void m_88315_(GuiGraphics graphics, int mouseX, int mouseY, float partialTick) {
        // The button is a flat grey fill in this stub, unlike the game, which draws it from its
        // widget texture.
        graphics.m_280509_(x, y, x + width, y + height, 0xFF6F6F6F);
        graphics.m_280137_(Minecraft.m_91087_().f_91062_, label, x + width / 2, y + (height - 8) / 2, 0xFFFFFFFF);
    }
}
