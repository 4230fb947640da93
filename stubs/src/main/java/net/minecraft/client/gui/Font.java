// Stand-in for Minecraft 1.20.1's font: an AWT font of about the game's size.
package net.minecraft.client.gui;

import java.awt.image.BufferedImage;

public class Font {
    final java.awt.Font awt = new java.awt.Font(java.awt.Font.MONOSPACED, java.awt.Font.PLAIN, 8);
    public final int lineHeight = 9;

    public int width(String text) { return new BufferedImage(1, 1, BufferedImage.TYPE_INT_ARGB).createGraphics().getFontMetrics(awt).stringWidth(text); }
}
