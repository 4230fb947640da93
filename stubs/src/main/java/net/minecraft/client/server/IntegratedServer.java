// Stand-in for Minecraft 1.20.1's integrated server: the server a single-player client runs in its own JVM.
package net.minecraft.client.server;

import net.minecraft.server.MinecraftServer;

public class IntegratedServer extends MinecraftServer {}
