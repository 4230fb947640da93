/*
 * Throwable item: using it plays a sound at the player, and on the server side launches a
 * ToxicBombEntity built from the player and the held stack. One item is taken from the stack
 * unless the player's m_150110_().f_35937_ flag is set.
 */
package veltaro.zombieapocalypse.dlc.biohazard;

import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class ToxicBombItem extends Item {
    public ToxicBombItem(Properties properties) {
        super(properties);
    }

    @Override
    public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand hand) {
        ItemStack itemstack = player.m_21120_(hand);
        level.m_6263_(null, player.m_20185_(), player.m_20186_(), player.m_20189_(), SoundEvents.f_12473_, SoundSource.NEUTRAL, 0.5F, 0.4F);

        // Only the server spawns the bomb; it flies from the player's rotation like a thrown snowball.
        if (!level.f_46443_) {
            ToxicBombEntity bomb = new ToxicBombEntity(level, player);
            // m_37446_ receives the held stack before the shrink further down runs.
            bomb.m_37446_(itemstack);
            bomb.m_37251_(player, player.m_146909_(), player.m_146908_(), 0.0F, 1.5F, 1.0F);
            level.m_7967_(bomb);
        }

        // This check runs on both sides, so client and server shrink their stacks alike.
        if (!player.m_150110_().f_35937_) {
            itemstack.m_41774_(1);
        }
        // The flag passed is the same f_46443_ that gates spawning above.
        return InteractionResultHolder.m_19092_(itemstack, level.f_46443_);
    }
}
