// Stand-in for Minecraft 1.20.1's GUI element that takes input.
package net.minecraft.client.gui.components.events;

public interface GuiEventListener {}
