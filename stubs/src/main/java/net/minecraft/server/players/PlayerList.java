// Stand-in for Minecraft 1.20.1's online players.
package net.minecraft.server.players;

import java.util.*;
import net.minecraft.server.level.ServerPlayer;

public class PlayerList {
    private final List<ServerPlayer> players = new ArrayList<>();

    /**
     * A read-only view here, where the game returns its own mutable list.
     */
    public List<ServerPlayer> m_11314_() { return Collections.unmodifiableList(players); }
    public void add(ServerPlayer player) { players.add(player); }
    public ServerPlayer m_11259_(UUID uuid) { return players.stream().filter(p -> p.m_20148_().equals(uuid)).findFirst().orElse(null); }
}
