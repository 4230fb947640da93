package veltaro.zombieapocalypse;

import net.minecraft.world.item.Item;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

/**
 * ModItems - Registry holder for the mod's items.
 * DeferredRegister ensures items are created at the right time
 * during registration.
 */
public class ModItems {
    // The DeferredRegister points to the ITEMS registry and uses our unique Mod ID.
    public static final DeferredRegister<Item> ITEMS = 
        DeferredRegister.create(ForgeRegistries.ITEMS, "immersivenationzombie");

    public static final RegistryObject<Item> INFECTION_CURE = ITEMS.register("infection_cure",
        () -> new InfectionCureItem(new Item.Properties()));

    /**
     * Registers the event bus with the DeferredRegister.
     */
    public static void register(IEventBus eventBus) {
        // Entries must be added to ITEMS before the bus fires registration, or they are not
        // created.
        ITEMS.register(eventBus);
    }
}
