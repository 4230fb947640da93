// Stand-in for Minecraft 1.20.1's chat component.
package net.minecraft.network.chat;

import java.util.List;

public interface Component {
    String getString();
    Style getStyle();
    List<Component> getSiblings();

    static MutableComponent m_237113_(String text) { return new MutableComponent(text); }
}
