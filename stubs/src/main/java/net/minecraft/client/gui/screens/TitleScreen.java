// Stand-in for Minecraft 1.20.1's title screen: its first button, where the game puts it.
package net.minecraft.client.gui.screens;

import net.minecraft.client.gui.components.Button;

public class TitleScreen extends Screen {
    @Override protected void init() { children.add(new Button("Singleplayer", f_96543_ / 2 - 100, f_96544_ / 4 + 48, 200, 20)); }
}
