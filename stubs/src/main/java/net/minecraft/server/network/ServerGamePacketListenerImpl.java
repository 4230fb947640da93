// Stand-in for Minecraft 1.20.1's player connection: the packets sent are recorded.
package net.minecraft.server.network;

import java.util.*;
import net.minecraft.network.protocol.Packet;

public class ServerGamePacketListenerImpl {
    public final List<Packet<?>> sent = new ArrayList<>();

    public void m_9829_(Packet<?> packet) { sent.add(packet); }
}
