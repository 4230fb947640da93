/*
 * Item that gives and removes effects through a use action. m_7203_ calls m_6672_ on the hand and
 * returns the held stack wrapped by m_19096_, while m_8105_ returns 24 and m_6164_ returns
 * UseAnim.BOW. m_5922_ then gives MobEffects.f_19605_ for 200 at amplifier 1, removes
 * MobEffects.f_19614_, and shrinks a player's stack.
 */
package veltaro.zombieapocalypse.dlc.biohazard;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.UseAnim;
import net.minecraft.world.level.Level;

public class AntidoteSyringeItem extends Item {
    public AntidoteSyringeItem(Properties properties) {
        super(properties);
    }

    @Override
    public UseAnim m_6164_(ItemStack pStack) {
        return UseAnim.BOW; 
    }

    @Override
    public int m_8105_(ItemStack pStack) {
        return 24; 
    }

    @Override
    public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand hand) {
        player.m_6672_(hand);
        return InteractionResultHolder.m_19096_(player.m_21120_(hand));
    }

    @Override
    public ItemStack m_5922_(ItemStack stack, Level level, LivingEntity entity) {
        // Only the effect changes sit behind this f_46443_ check; the stack shrink below runs for
        // any Player, whichever value f_46443_ has.
        if (!level.f_46443_) {
            
            entity.m_7292_(new MobEffectInstance(MobEffects.f_19605_, 200, 1));
            entity.m_21195_(MobEffects.f_19614_);
        }
        // One syringe is used up, unless the player's f_35937_ ability flag is set.
        if (entity instanceof Player player && !player.m_150110_().f_35937_) stack.m_41774_(1);
        return stack;
    }
}
