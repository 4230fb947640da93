// Stand-in for Minecraft 1.20.1's command source: a player with a permission level, or the console (no player); its replies are recorded.
package net.minecraft.commands;

import com.mojang.brigadier.exceptions.CommandSyntaxException;
import java.util.*;
import java.util.function.Supplier;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;

public class CommandSourceStack {
    private final ServerPlayer player;
    private final int permissionLevel;
    public final List<Component> replies = new ArrayList<>();

    public CommandSourceStack(ServerPlayer player, int permissionLevel) { this.player = player; this.permissionLevel = permissionLevel; }

    public boolean m_6761_(int level) { return permissionLevel >= level; }
    public ServerPlayer m_81375_() throws CommandSyntaxException {
        if (player == null) throw new CommandSyntaxException("A player is required to run this command here");
        return player;
    }
    /**
     * broadcastToAdmins is ignored in this stub, unlike the game, which can also send the message
     * to other operators.
     */
    public void m_288197_(Supplier<Component> message, boolean broadcastToAdmins) {
        replies.add(message.get());
        if (player != null) player.m_213846_(message.get());
    }
}
