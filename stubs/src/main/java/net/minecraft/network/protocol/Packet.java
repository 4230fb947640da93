// Stand-in for Minecraft 1.20.1's packet type.
package net.minecraft.network.protocol;

public interface Packet<T> {}
