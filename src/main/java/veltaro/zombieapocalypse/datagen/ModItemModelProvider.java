/*
 * Data-generation provider for item models in the MODID namespace. registerModels sends the four
 * hazmat pieces to simpleItem, one model each. simpleItem names the model after m_135815_() of the
 * item's registry id, gives it parent item/generated and sets layer0 to that same path under
 * item/, e.g. hazmat_helmet gets texture item/hazmat_helmet.
 */
package veltaro.zombieapocalypse.datagen;

import veltaro.zombieapocalypse.ZombieApocalypseMod;
import veltaro.zombieapocalypse.dlc.biohazard.BiohazardRegistry;

import net.minecraft.data.PackOutput;
import net.minecraft.world.item.Item;
import net.minecraftforge.client.model.generators.ItemModelProvider;
import net.minecraftforge.common.data.ExistingFileHelper;
import net.minecraftforge.registries.RegistryObject;

public class ModItemModelProvider extends ItemModelProvider {
    public ModItemModelProvider(PackOutput output, ExistingFileHelper existingFileHelper) {
        super(output, ZombieApocalypseMod.MODID, existingFileHelper);
    }

    @Override
    protected void registerModels() {
        simpleItem(BiohazardRegistry.HAZMAT_HELMET);
        simpleItem(BiohazardRegistry.HAZMAT_CHEST);
        simpleItem(BiohazardRegistry.HAZMAT_LEGS);
        simpleItem(BiohazardRegistry.HAZMAT_BOOTS);
    }

    private <T extends Item> void simpleItem(RegistryObject<T> item) {
        withExistingParent(item.getId().m_135815_(), "item/generated")
                .texture("layer0", modLoc("item/" + item.getId().m_135815_()));
    }
}
