/*
 * Queues the mod's item registrations: three syringes built from SyringeLevelItem that differ only
 * in their properties and in the tier number passed in, plus a sword with a fixed tooltip. Nothing
 * is created here. Each supplier runs only after register hands the DeferredRegister to an event
 * bus, and each RegistryObject can be read only after that.
 */
package veltaro.zombieapocalypse.dlc.medical;

import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.SwordItem;
import net.minecraft.world.item.Tiers;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

import org.jetbrains.annotations.Nullable;

public class MedicalRegistry {
    /**
     * The namespace string prefixes every registry name below, so changing it renames all four
     * items.
     */
    public static final DeferredRegister<Item> ITEMS = DeferredRegister.create(ForgeRegistries.ITEMS, "immersivenationzombie");

    /**
     * The last constructor argument is the tier that SyringeLevelItem switches on for both its
     * cure and its tooltip: 1 here, 2 and 3 below.
     */
    public static final RegistryObject<Item> SYRINGE_STANDARD = ITEMS.register("syringe_standard", 
        () -> new SyringeLevelItem(new Item.Properties().m_41487_(16), 1));
        
    public static final RegistryObject<Item> SYRINGE_ADVANCED = ITEMS.register("syringe_advanced", 
        () -> new SyringeLevelItem(new Item.Properties().m_41487_(8).m_41497_(Rarity.RARE), 2));

    public static final RegistryObject<Item> SYRINGE_EXPERIMENTAL = ITEMS.register("syringe_experimental", 
        () -> new SyringeLevelItem(new Item.Properties().m_41487_(1).m_41497_(Rarity.EPIC), 3));
    
    public static final RegistryObject<Item> LUCILLE = ITEMS.register("lucille", 
        () -> new SwordItem(Tiers.NETHERITE, 5, -2.4f, new Item.Properties().m_41497_(Rarity.EPIC)) {
            @Override
            public void m_7373_(ItemStack stack, @Nullable Level level, List<Component> tooltip, TooltipFlag flag) {
                tooltip.add(Component.m_237113_("§b[ Medical DLC ]"));
                tooltip.add(Component.m_237113_("§7Iconic Barbed-Wire Bat"));
            }
        });

    /**
     * Until this runs, none of the suppliers above are called and no item exists.
     */
    public static void register(IEventBus eventBus) {
        ITEMS.register(eventBus);
    }
}
