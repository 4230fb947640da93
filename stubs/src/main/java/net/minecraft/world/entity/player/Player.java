// Stand-in for Minecraft 1.20.1's Player: name, abilities, carried stacks, item use and the inventory tick.
package net.minecraft.world.entity.player;

import java.util.*;
import net.minecraft.network.chat.Component;
import net.minecraft.sounds.*;
import net.minecraft.world.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;

public abstract class Player extends LivingEntity {
    private final String name;
    private final Abilities abilities = new Abilities();
    // Stacks carried beside the hands and the armour slots.
    public final List<ItemStack> inventory = new ArrayList<>();

    // The UUID of the game's offline profile, so a client player and the server's player of one name share it.
    protected Player(Level level, String name) { super(EntityType.PLAYER, level); this.name = name; uuid = UUID.nameUUIDFromBytes(("OfflinePlayer:" + name).getBytes(java.nio.charset.StandardCharsets.UTF_8)); }

    @Override public void tick() {
        super.tick();
        int slot = 0;
        for (EquipmentSlot equipment : EquipmentSlot.values()) tickStack(m_6844_(equipment), slot++, equipment == EquipmentSlot.MAINHAND);
        for (ItemStack stack : List.copyOf(inventory)) tickStack(stack, slot++, false);
    }

    private void tickStack(ItemStack stack, int slot, boolean selected) {
        if (!stack.m_41619_()) stack.m_41720_().m_6883_(stack, m_9236_(), this, slot, selected);
    }

    public InteractionResultHolder<ItemStack> useItem(InteractionHand hand) {
        PlayerInteractEvent.RightClickItem event = new PlayerInteractEvent.RightClickItem(this, hand);
        if (MinecraftForge.EVENT_BUS.post(event)) return new InteractionResultHolder<>(InteractionResult.PASS, m_21120_(hand));
        InteractionResultHolder<ItemStack> result = m_21120_(hand).m_41720_().m_7203_(m_9236_(), this, hand);
        m_21008_(hand, result.getObject());
        return result;
    }

    public Abilities m_150110_() { return abilities; }
    @Override public Component m_7755_() { return Component.m_237113_(name); }
    public void m_5661_(Component message, boolean actionBar) {}
    public void m_6330_(SoundEvent sound, SoundSource source, float volume, float pitch) {}
}
