// Stand-in for Minecraft 1.20.1's window: its GUI-scaled size and its title.
package com.mojang.blaze3d.platform;

public class Window {
    private final int guiScaledWidth, guiScaledHeight;
    private String title = "Minecraft* 1.20.1";

    public Window(int guiScaledWidth, int guiScaledHeight) { this.guiScaledWidth = guiScaledWidth; this.guiScaledHeight = guiScaledHeight; }
    public int m_85445_() { return guiScaledWidth; }
    public int m_85446_() { return guiScaledHeight; }
    public void m_85422_(String value) { title = value; }
    public String getTitle() { return title; }
}
