// Stand-in for Minecraft 1.20.1's server: one overworld, its player list and its commands.
package net.minecraft.server;

import net.minecraft.commands.Commands;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.players.PlayerList;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.level.Level;

public class MinecraftServer {
    private final PlayerList playerList = new PlayerList();
    private final ServerLevel overworld = new ServerLevel(this);
    private final Commands commands = new Commands();

    public PlayerList m_6846_() { return playerList; }
    public ServerLevel overworld() { return overworld; }
    /**
     * Only the overworld exists in this stub, so the nether and end keys give null, unlike in the
     * game.
     */
    public ServerLevel m_129880_(ResourceKey<Level> dimension) { return dimension == overworld.m_46472_() ? overworld : null; }
    public Commands getCommands() { return commands; }
    public void tick() { overworld.tick(); }
}
