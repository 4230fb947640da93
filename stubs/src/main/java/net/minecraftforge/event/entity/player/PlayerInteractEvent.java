// Stand-in for Forge 47's player interaction events.
package net.minecraftforge.event.entity.player;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.event.entity.living.LivingEvent;

/**
 * Extends LivingEvent directly, whereas Forge's version extends PlayerEvent.
 */
public class PlayerInteractEvent extends LivingEvent {
    private final InteractionHand hand;

    public PlayerInteractEvent(Player player, InteractionHand hand) { super(player); this.hand = hand; }
    @Override public Player getEntity() { return (Player) super.getEntity(); }
    public ItemStack getItemStack() { return getEntity().m_21120_(hand); }

    public static class RightClickItem extends PlayerInteractEvent {
        public RightClickItem(Player player, InteractionHand hand) { super(player, hand); }
    }
}
