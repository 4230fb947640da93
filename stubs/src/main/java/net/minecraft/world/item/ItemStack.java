// Stand-in for Minecraft 1.20.1's ItemStack: an item, a count and a custom name.
package net.minecraft.world.item;

import java.util.*;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.ItemLike;

public final class ItemStack {
    public static final ItemStack EMPTY = new ItemStack((ItemLike) null, 0);
    private final Item item;
    private int count;
    private Component hoverName;

    public ItemStack(ItemLike item) { this(item, 1); }
    public ItemStack(ItemLike item, int count) { this.item = item == null ? null : item.asItem(); this.count = count; }

    public boolean m_41619_() { return item == null || item == Items.AIR || count <= 0; }
    public Item m_41720_() { return m_41619_() ? Items.AIR : item; }
    public boolean m_150930_(Item other) { return m_41720_() == other; }
    public int getCount() { return count; }
    public void m_41774_(int amount) { count -= amount; }
    public ItemStack copy() { return m_41619_() ? EMPTY : new ItemStack(item, count).m_41714_(hoverName); }
    public ItemStack m_41714_(Component name) { hoverName = name; return this; }
    public Component getHoverName() { return hoverName != null ? hoverName : m_41720_().m_7626_(this); }

    /**
     * Only the name and the item's own lines, where Minecraft also adds enchantment, attribute and
     * other lines.
     */
    public List<Component> getTooltipLines(Player player, TooltipFlag flag) {
        List<Component> lines = new ArrayList<>(List.of(getHoverName()));
        m_41720_().m_7373_(this, player == null ? null : player.m_9236_(), lines, flag);
        return lines;
    }
}
