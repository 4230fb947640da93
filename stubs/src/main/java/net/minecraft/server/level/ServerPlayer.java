// Stand-in for Minecraft 1.20.1's server player: what it is sent (chat, action bar, sounds, packets) is recorded.
package net.minecraft.server.level;

import java.util.*;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.server.network.ServerGamePacketListenerImpl;
import net.minecraft.sounds.*;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.level.BlockEvent;

public class ServerPlayer extends Player {
    public ServerGamePacketListenerImpl f_8906_ = new ServerGamePacketListenerImpl();
    public final List<Component> chat = new ArrayList<>(), actionBar = new ArrayList<>();
    public final List<SoundEvent> sounds = new ArrayList<>();

    public ServerPlayer(ServerLevel level, String name) { super(level, name); }

    @Override public void m_213846_(Component message) { chat.add(message); }
    @Override public void m_5661_(Component message, boolean onActionBar) { (onActionBar ? actionBar : chat).add(message); }
    @Override public void m_6330_(SoundEvent sound, SoundSource source, float volume, float pitch) { sounds.add(sound); }

    // The player breaks a block: Forge's BreakEvent, then the block is removed unless it was cancelled.
    public boolean destroyBlock(BlockPos pos) {
        if (MinecraftForge.EVENT_BUS.post(new BlockEvent.BreakEvent(m_9236_(), pos, m_9236_().m_8055_(pos), this))) return false;
        return m_9236_().m_46961_(pos, true);
    }
}
