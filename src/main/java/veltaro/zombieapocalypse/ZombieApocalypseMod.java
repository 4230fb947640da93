/*
 * Entry point that the @Mod annotation ties to MODID, with all setup done once, in order, by its
 * constructor. It passes the mod event bus to the register methods of ModItems, MedicalRegistry,
 * BiohazardRegistry and EntityInit, then registers ZombieConfig.SPEC as the COMMON config. Last it
 * adds two listeners on that bus: addCreative places the medical and hazmat items into one
 * existing creative tab, and gatherData adds the item model provider when data is generated.
 */
package veltaro.zombieapocalypse;

import veltaro.zombieapocalypse.datagen.ModItemModelProvider;
import veltaro.zombieapocalypse.dlc.biohazard.BiohazardRegistry;
import veltaro.zombieapocalypse.dlc.medical.MedicalRegistry;

import net.minecraft.world.item.CreativeModeTabs;
import net.minecraftforge.data.event.GatherDataEvent;
import net.minecraftforge.event.BuildCreativeModeTabContentsEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.config.ModConfig;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

@Mod(ZombieApocalypseMod.MODID)
public class ZombieApocalypseMod {
    /**
     * The event subscribers, deferred registers and model provider in this mod all use this id, so
     * it sets the namespace of registry names and asset paths.
     */
    public static final String MODID = "immersivenationzombie";

    public ZombieApocalypseMod() {
        IEventBus modEventBus = FMLJavaModLoadingContext.get().getModEventBus();

        ModItems.register(modEventBus);
        MedicalRegistry.register(modEventBus);
        BiohazardRegistry.register(modEventBus);
        EntityInit.register(modEventBus);

        ModLoadingContext.get().registerConfig(ModConfig.Type.COMMON, ZombieConfig.SPEC);

        modEventBus.addListener(this::addCreative);
        modEventBus.addListener(this::gatherData);
    }

    private void gatherData(GatherDataEvent event) {
        // The provider is added only when includeClient() is true, since item models are client
        // resources.
        event.getGenerator().addProvider(event.includeClient(),
            new ModItemModelProvider(event.getGenerator().getPackOutput(), event.getExistingFileHelper()));
    }

    private void addCreative(BuildCreativeModeTabContentsEvent event) {
        if (event.getTabKey() == CreativeModeTabs.f_256797_) {
            event.m_246326_(MedicalRegistry.SYRINGE_STANDARD.get());
            event.m_246326_(MedicalRegistry.SYRINGE_ADVANCED.get());
            event.m_246326_(MedicalRegistry.SYRINGE_EXPERIMENTAL.get());
            event.m_246326_(MedicalRegistry.LUCILLE.get());
            
            event.m_246326_(BiohazardRegistry.HAZMAT_HELMET.get());
            event.m_246326_(BiohazardRegistry.HAZMAT_CHEST.get());
            event.m_246326_(BiohazardRegistry.HAZMAT_LEGS.get());
            event.m_246326_(BiohazardRegistry.HAZMAT_BOOTS.get());
        }
    }
}
