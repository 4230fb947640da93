/*
 * Item that, when used on the server by a player whose is_infected flag is set, clears that flag,
 * calls m_21219_ and sends a message. It uses up one of the stack unless the player's f_35937_
 * ability flag is set.
 */
package veltaro.zombieapocalypse;

import net.minecraft.network.chat.Component;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class InfectionCureItem extends Item {
    public InfectionCureItem(Properties properties) {
        super(properties);
    }

    @Override
    public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand hand) {
        ItemStack itemstack = player.m_21120_(hand);

        // Client-side uses skip everything and fall through to the m_19098_ result; an uninfected
        // server-side use only sends a notice.
        if (!level.f_46443_) {
            if (player.getPersistentData().m_128471_("is_infected")) {
                // Reverse the infection state
                player.getPersistentData().m_128379_("is_infected", false);
                player.m_21219_();
                player.m_213846_(Component.m_237113_("§2[Cure] The infection has been neutralized."));

                if (!player.m_150110_().f_35937_) {
                    itemstack.m_41774_(1);
                }
                return InteractionResultHolder.m_19090_(itemstack);
            } else {
                player.m_213846_(Component.m_237113_("§7You are not infected."));
            }
        }
        return InteractionResultHolder.m_19098_(itemstack);
    }
}
