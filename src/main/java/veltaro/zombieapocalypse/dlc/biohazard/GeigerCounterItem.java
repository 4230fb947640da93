/*
 * Item whose m_6883_ plays a repeating sound and whose tooltip adds one line before the inherited
 * ones. m_6883_ acts only when f_46443_ is true and pEntity is a Player, and plays f_12490_ in the
 * PLAYERS source at the player's coordinates whenever m_46467_() falls on the chosen period. The
 * period reads the HEAD slot: 40 if it holds a HazmatArmorItem, else 10.
 */
package veltaro.zombieapocalypse.dlc.biohazard;

import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.Style;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;

import org.jetbrains.annotations.Nullable;

public class GeigerCounterItem extends Item {
    public GeigerCounterItem(Properties pProperties) {
        // m_41487_(1) is applied to whatever properties arrive, so registry code need not set it.
        super(pProperties.m_41487_(1));
    }

    @Override
    public void m_6883_(ItemStack pStack, Level pLevel, Entity pEntity, int pSlotId, boolean pIsSelected) {
        if (pLevel.f_46443_ && pEntity instanceof Player player) {
            boolean hasSuit = player.m_6844_(EquipmentSlot.HEAD).m_41720_() instanceof HazmatArmorItem;
            
            // Clicks slower when a hazmat helmet is worn
            if (pLevel.m_46467_() % (hasSuit ? 40 : 10) == 0) {
                pLevel.m_7785_(player.m_20185_(), player.m_20186_(), player.m_20189_(), 
                    SoundEvents.f_12490_.get(), SoundSource.PLAYERS, 0.4f, 1.5f, false);
            }
        }
    }

    @Override
    public void m_7373_(ItemStack pStack, @Nullable Level pLevel, List<Component> pTooltipComponents, TooltipFlag pIsAdvanced) {
        pTooltipComponents.add(Component.m_237113_("Detects Operation Cobalt anomalies.")
            .m_130948_(Style.f_131099_.m_178520_(0x39FF14)));
        super.m_7373_(pStack, pLevel, pTooltipComponents, pIsAdvanced);
    }
}
