/*
 * Declares the biohazard content through two DeferredRegisters under MODID, one for items and one
 * for creative tabs. Every entry is built by a supplier, so no item object exists until the
 * registers are filled after register() has attached them to the mod event bus; calling get() on a
 * RegistryObject before then fails. All eight armor pieces, four HazmatArmorItem and four
 * CobaltArmorItem, share the inline COBALT_MATERIAL. BIOHAZARD_TAB shows six of the eleven items:
 * the four hazmat pieces, the toxic bomb and the antidote.
 */
package veltaro.zombieapocalypse.dlc.biohazard;

import veltaro.zombieapocalypse.ZombieApocalypseMod;

import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.ArmorMaterial;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class BiohazardRegistry {
    public static final DeferredRegister<Item> ITEMS = DeferredRegister.create(ForgeRegistries.ITEMS, ZombieApocalypseMod.MODID);
    
    public static final DeferredRegister<CreativeModeTab> CREATIVE_TABS = 
            DeferredRegister.create(Registries.f_279569_, ZombieApocalypseMod.MODID);

    /**
     * Only m_7366_ depends on the armor type: helmet 3, chestplate 8, leggings 6, boots 3, so a
     * full set sums to 20; every other method returns one constant for all types, such as 100 from
     * m_266425_.
     */
    public static final ArmorMaterial COBALT_MATERIAL = new ArmorMaterial() {
        @Override public int m_266425_(ArmorItem.Type type) { return 100; }
        @Override public int m_7366_(ArmorItem.Type type) {
            // As a switch expression with no default, it must name every ArmorItem.Type constant
            // or it will not compile.
            return switch (type) {
                case HELMET -> 3;
                case CHESTPLATE -> 8;
                case LEGGINGS -> 6;
                case BOOTS -> 3;
            };
        }
        @Override public int m_6646_() { return 15; }
        @Override public SoundEvent m_7344_() { return SoundEvents.f_11679_; }
        @Override public Ingredient m_6230_() { return Ingredient.m_43929_(Items.f_42418_); }
        @Override public String m_6082_() { return "netherite"; }
        @Override public float m_6651_() { return 3.0F; }
        @Override public float m_6649_() { return 0.1F; }
    };

    public static final RegistryObject<Item> HAZMAT_HELMET = ITEMS.register("hazmat_helmet", 
            () -> new HazmatArmorItem(COBALT_MATERIAL, ArmorItem.Type.HELMET, new Item.Properties()));
    public static final RegistryObject<Item> HAZMAT_CHEST = ITEMS.register("hazmat_chestplate", 
            () -> new HazmatArmorItem(COBALT_MATERIAL, ArmorItem.Type.CHESTPLATE, new Item.Properties()));
    public static final RegistryObject<Item> HAZMAT_LEGS = ITEMS.register("hazmat_leggings", 
            () -> new HazmatArmorItem(COBALT_MATERIAL, ArmorItem.Type.LEGGINGS, new Item.Properties()));
    public static final RegistryObject<Item> HAZMAT_BOOTS = ITEMS.register("hazmat_boots", 
            () -> new HazmatArmorItem(COBALT_MATERIAL, ArmorItem.Type.BOOTS, new Item.Properties()));

    /**
     * m_41487_ gets 16 here and 1 for the antidote; GeigerCounterItem calls m_41487_(1) in its own
     * constructor and HazmatArmorItem adds m_41486_() in its own, so neither is passed from here.
     */
    public static final RegistryObject<Item> TOXIC_BOMB = ITEMS.register("toxic_bomb", 
            () -> new ToxicBombItem(new Item.Properties().m_41487_(16)));

    public static final RegistryObject<Item> COBALT_ANTIDOTE = ITEMS.register("cobalt_antidote",
            () -> new AntidoteSyringeItem(new Item.Properties().m_41487_(1).m_41497_(Rarity.RARE)));

    public static final RegistryObject<Item> GEIGER_COUNTER = ITEMS.register("geiger_counter",
            () -> new GeigerCounterItem(new Item.Properties()));

    /**
     * The cobalt pieces reuse COBALT_MATERIAL and the same four types as the hazmat pieces but
     * with CobaltArmorItem; they and GEIGER_COUNTER are registered yet not listed by
     * BIOHAZARD_TAB.
     */
    public static final RegistryObject<Item> COBALT_HELMET = ITEMS.register("cobalt_helmet",
            () -> new CobaltArmorItem(COBALT_MATERIAL, ArmorItem.Type.HELMET, new Item.Properties()));
    public static final RegistryObject<Item> COBALT_CHESTPLATE = ITEMS.register("cobalt_chestplate",
            () -> new CobaltArmorItem(COBALT_MATERIAL, ArmorItem.Type.CHESTPLATE, new Item.Properties()));
    public static final RegistryObject<Item> COBALT_LEGGINGS = ITEMS.register("cobalt_leggings",
            () -> new CobaltArmorItem(COBALT_MATERIAL, ArmorItem.Type.LEGGINGS, new Item.Properties()));
    public static final RegistryObject<Item> COBALT_BOOTS = ITEMS.register("cobalt_boots",
            () -> new CobaltArmorItem(COBALT_MATERIAL, ArmorItem.Type.BOOTS, new Item.Properties()));

    /**
     * The icon is a supplier, so TOXIC_BOMB.get() runs only when the tab asks for its icon, not
     * while this field is initialised.
     */
    public static final RegistryObject<CreativeModeTab> BIOHAZARD_TAB = CREATIVE_TABS.register("biohazard_tab",
            () -> CreativeModeTab.builder()
                .m_257941_(Component.m_237113_("Biohazard DLC"))
                .m_257737_(() -> new ItemStack(TOXIC_BOMB.get()))
                .m_257501_((parameters, output) -> {
                    // Items appear in the tab in the order they are passed to m_246326_.
                    output.m_246326_(HAZMAT_HELMET.get());
                    output.m_246326_(HAZMAT_CHEST.get());
                    output.m_246326_(HAZMAT_LEGS.get());
                    output.m_246326_(HAZMAT_BOOTS.get());
                    output.m_246326_(TOXIC_BOMB.get());
                    output.m_246326_(COBALT_ANTIDOTE.get());
                })
                .m_257652_());

    /**
     * Called from the ZombieApocalypseMod constructor with its mod event bus.
     */
    public static void register(IEventBus eventBus) {
        ITEMS.register(eventBus);
        CREATIVE_TABS.register(eventBus);
    }
}
