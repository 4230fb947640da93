// Stand-in for Minecraft 1.20.1's chat colours (the ones the mod uses).
package net.minecraft;

public enum ChatFormatting {
    DARK_GREEN(0x00AA00), DARK_RED(0xAA0000), GREEN(0x55FF55), RED(0xFF5555);

    private final int color;

    ChatFormatting(int color) { this.color = color; }
    public Integer getColor() { return color; }
}
