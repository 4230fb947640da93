// Stand-in for Minecraft 1.20.1's GuiGraphics: fills and text drawn on an ARGB image; each string drawn is recorded.
package net.minecraft.client.gui;

import java.awt.*;
import java.awt.image.BufferedImage;
import java.util.ArrayList;
import java.util.List;

public class GuiGraphics {
    public record Text(String text, int x, int y, int color) {}
    public final BufferedImage image;
    public final List<Text> texts = new ArrayList<>();
    private final Graphics2D g;

    public GuiGraphics(int width, int height) {
        image = new BufferedImage(width, height, BufferedImage.TYPE_INT_ARGB);
        g = image.createGraphics();
    }

    public void m_280509_(int minX, int minY, int maxX, int maxY, int color) {
        g.setColor(new Color(color, true));
        g.fillRect(Math.min(minX, maxX), Math.min(minY, maxY), Math.abs(maxX - minX), Math.abs(maxY - minY));
    }

    public int m_280056_(Font font, String text, int x, int y, int color, boolean dropShadow) {
        if (text == null) return 0;
        if ((color & 0xFC000000) == 0) color |= 0xFF000000;
        texts.add(new Text(text, x, y, color));
        g.setFont(font.awt);
        if (dropShadow) {
            g.setColor(new Color((color & 0xFCFCFC) >> 2 | color & 0xFF000000, true));
            g.drawString(text, x + 1, y + 8);
        }
        g.setColor(new Color(color, true));
        g.drawString(text, x, y + 7);
        // Widths come from the AWT font in this stub, so text ends and centring can differ from
        // the game's glyph widths.
        return x + font.width(text) + (dropShadow ? 1 : 0);
    }

    public int m_280488_(Font font, String text, int x, int y, int color) { return m_280056_(font, text, x, y, color, true); }
    public void m_280137_(Font font, String text, int centerX, int y, int color) { m_280056_(font, text, centerX - font.width(text) / 2, y, color, true); }
}
