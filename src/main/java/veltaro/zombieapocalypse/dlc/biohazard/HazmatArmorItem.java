/*
 * Armor that applies two effects to a Player who has the stack in its own armor slot, and adds a
 * styled tooltip. m_6883_ works only when m_5776_() is false and pEntity is a Player, and looks up
 * the player's stack in the slot from m_266204_().m_266308_(). Only when that is this very pStack
 * does it apply f_19611_ and f_19606_. GeigerCounterItem checks for this class in the HEAD slot.
 */
package veltaro.zombieapocalypse.dlc.biohazard;

import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.MutableComponent;
import net.minecraft.network.chat.Style;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.ArmorMaterial;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;

import org.jetbrains.annotations.Nullable;

public class HazmatArmorItem extends ArmorItem {
    public HazmatArmorItem(ArmorMaterial pMaterial, Type pType, Item.Properties pProperties) {
        // m_41486_() is added to the properties of every instance, so the registry does not pass
        // it.
        super(pMaterial, pType, pProperties.m_41486_());
    }

    @Override
    public void m_6883_(ItemStack pStack, Level pLevel, Entity pEntity, int pSlotId, boolean pIsSelected) {
        if (!pLevel.m_5776_() && pEntity instanceof Player player) {
            // Only applies while this stack is actually worn in its armor slot
            ItemStack armorStack = player.m_6844_(m_266204_().m_266308_());
            // This is a reference check: an equal stack elsewhere in the inventory is a different
            // object and gets no effects.
            if (armorStack == pStack) {
                // Both effects run at amplifier 0 and are given again on every pass while worn, so
                // they do not lapse while the piece stays on; night vision flickers at 200 ticks or
                // less, so it gets 220.
                player.m_7292_(new MobEffectInstance(MobEffects.f_19611_, 220, 0, false, false, true));
                player.m_7292_(new MobEffectInstance(MobEffects.f_19606_, 200, 0, false, false, true));
            }
        }
    }

    @Override
    public void m_7373_(ItemStack pStack, @Nullable Level pLevel, List<Component> pTooltipComponents, TooltipFlag pIsAdvanced) {

        pTooltipComponents.add(Component.m_237113_("Operation Cobalt: Radiation Shielding")
            .m_130948_(Style.f_131099_.m_178520_(0x39FF14).m_131136_(true)));
            
        // The second line is prefix, main and suffix joined with m_7220_; prefix and suffix share
        // 0xFF0000, while main uses 0xFFFF00 with both m_131136_ and m_131155_ set.
        MutableComponent prefix = Component.m_237113_("\u2623 ").m_130948_(Style.f_131099_.m_178520_(0xFF0000));
        MutableComponent main = Component.m_237113_("Biohazard DLC")
                .m_130948_(Style.f_131099_.m_178520_(0xFFFF00).m_131136_(true).m_131155_(true));
        MutableComponent suffix = Component.m_237113_(" \u2623").m_130948_(Style.f_131099_.m_178520_(0xFF0000));
        
        pTooltipComponents.add(prefix.m_7220_(main).m_7220_(suffix));
        // super is called after both add() calls, so the inherited lines come below them.
        super.m_7373_(pStack, pLevel, pTooltipComponents, pIsAdvanced);
    }
}
