/*
 * Implements a syringe whose effect is chosen by a fixed tier from 1 to 3. On use it reads the
 * boolean "is_infected" from the player's persistent data. Only when that flag is set does
 * applyImmediateCure play a sound and apply the tier's effect, and the held stack then shrinks by
 * one unless the player's f_35937_ flag is set. The tooltip switches on the same tier to pick its
 * description line.
 */
package veltaro.zombieapocalypse.dlc.medical;

import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.UseAnim;
import net.minecraft.world.level.Level;

import org.jetbrains.annotations.Nullable;

public class SyringeLevelItem extends Item {
    /**
     * Set at registration. A value outside 1–3 makes the cure switch do nothing and gives an empty
     * tooltip line, yet the sound still plays and a syringe is still used up.
     */
    private final int tier;

    public SyringeLevelItem(Properties props, int tier) {
        super(props);
        this.tier = tier;
    }

    @Override
    public UseAnim m_6164_(ItemStack stack) { return UseAnim.DRINK; }

    @Override
    public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand hand) {
        ItemStack stack = player.m_21120_(hand);
        
        if (player.getPersistentData().m_128471_("is_infected")) {
            applyImmediateCure(player, level);
            // Uninfected players keep the syringe; only the cure branch shrinks the stack.
            if (!player.m_150110_().f_35937_) stack.m_41774_(1);
            return InteractionResultHolder.m_19090_(stack);
        }
        player.m_5661_(Component.m_237113_("§7[!] No infection detected."), true);
        return InteractionResultHolder.m_19100_(stack);
    }

    private void applyImmediateCure(Player player, Level level) {
        level.m_5594_(null, player.m_20183_(), SoundEvents.f_12644_, SoundSource.PLAYERS, 1.0f, 1.2f);
        
        switch (tier) {
            case 1: // Standard: resets the infection timer
                // Tier 1 leaves is_infected true and only writes 24000 into "infection_timer", so
                // the player stays infected and can be stabilized again later.
                player.getPersistentData().m_128405_("infection_timer", 24000); 
                player.m_5661_(Component.m_237113_("§b[Medical DLC] Standard: Infection Stabilized"), false);
                break;
            case 2: // Advanced: Complete cure
                // Tiers 2 and 3 set is_infected to false rather than removing the key, and leave
                // infection_timer unchanged.
                player.getPersistentData().m_128379_("is_infected", false);
                player.m_5661_(Component.m_237113_("§a[Medical DLC] Advanced: Infection Purged"), false);
                break;
            case 3: // Experimental: Cure + Immunity Boost
                player.getPersistentData().m_128379_("is_infected", false);
                // Durations are in ticks: 400 and 1200, both at amplifier 1.
                player.m_7292_(new MobEffectInstance(MobEffects.f_19605_, 400, 1));
                player.m_7292_(new MobEffectInstance(MobEffects.f_19606_, 1200, 1));
                player.m_5661_(Component.m_237113_("§d[Medical DLC] Experimental: Immune System Overclocked"), false);
                break;
        }
    }
    
    @Override
    public void m_7373_(ItemStack stack, @Nullable Level level, List<Component> tooltip, TooltipFlag flag) {
        tooltip.add(Component.m_237113_("§b[ Medical DLC ]"));
        // Uses the same tier values as the cure switch; the default still adds a blank line after
        // the header.
        String desc = switch(tier) {
            case 1 -> "§7Stabilizes the virus for one day.";
            case 2 -> "§7Completely removes the infection.";
            case 3 -> "§7Cures infection and boosts immunity.";
            default -> "";
        };
        tooltip.add(Component.m_237113_(desc));
    }
}
