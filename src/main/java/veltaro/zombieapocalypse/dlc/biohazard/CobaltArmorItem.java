/*
 * Armor that differs from ArmorItem only in text: m_7373_ puts two styled lines ahead of the
 * inherited tooltip, and m_7626_ returns one fixed name that ignores pStack, so all four cobalt
 * pieces show the same name whatever their type.
 */
package veltaro.zombieapocalypse.dlc.biohazard;

import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.Style;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.ArmorMaterial;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;

import org.jetbrains.annotations.Nullable;

public class CobaltArmorItem extends ArmorItem {

    public CobaltArmorItem(ArmorMaterial pMaterial, Type pType, Item.Properties pProperties) {
        super(pMaterial, pType, pProperties);
    }

    @Override
    public void m_7373_(ItemStack pStack, @Nullable Level pLevel, List<Component> pTooltipComponents, TooltipFlag pIsAdvanced) {
        // The 0x39FF14 passed to m_178520_ also appears in HazmatArmorItem, GeigerCounterItem and
        // ToxicBombEntity, so changing it means changing each place.
        pTooltipComponents.add(Component.m_237113_("Operation Cobalt: Radiation Shielding")
            .m_130948_(Style.f_131099_.m_178520_(0x39FF14).m_131136_(true)));

        pTooltipComponents.add(Component.m_237113_("Medical DLC")
                .m_130948_(Style.f_131099_.m_178520_(0x39FF14).m_131155_(true)));
        super.m_7373_(pStack, pLevel, pTooltipComponents, pIsAdvanced);
    }

    @Override
    public Component m_7626_(ItemStack pStack) {
        return Component.m_237113_("Cobalt-Reinforced Armor")
                .m_130948_(Style.f_131099_.m_178520_(0x39FF14).m_131136_(true));
    }
}
