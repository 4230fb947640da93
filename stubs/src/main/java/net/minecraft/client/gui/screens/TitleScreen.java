// Stand-in for Minecraft 1.20.1's title screen.
package net.minecraft.client.gui.screens;

public class TitleScreen extends Screen {}
