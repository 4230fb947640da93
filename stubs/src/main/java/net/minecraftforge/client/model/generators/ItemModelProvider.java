// Stand-in for Forge 47's item model provider: collects the models its subclass registers and writes them under assets/<modid>/models/item.
package net.minecraftforge.client.model.generators;

import java.io.IOException;
import java.nio.file.*;
import java.util.*;
import net.minecraft.data.*;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.common.data.ExistingFileHelper;

public abstract class ItemModelProvider implements DataProvider {
    private final PackOutput output;
    protected final String modid;
    private final ExistingFileHelper existingFileHelper;
    private final Map<String, ItemModelBuilder> models = new LinkedHashMap<>();

    public ItemModelProvider(PackOutput output, String modid, ExistingFileHelper existingFileHelper) {
        this.output = output; this.modid = modid; this.existingFileHelper = existingFileHelper;
    }

    protected abstract void registerModels();

    public ItemModelBuilder withExistingParent(String name, String parent) {
        ResourceLocation parentLocation = new ResourceLocation(parent);
        if (!existingFileHelper.exists(parentLocation, "models", ".json")) throw new IllegalStateException("Model " + parentLocation + " does not exist");
        // A second call with the same name keeps the first parent, where Forge's sets the new
        // parent on the existing builder.
        return models.computeIfAbsent(name, n -> new ItemModelBuilder(parentLocation, existingFileHelper));
    }

    public ResourceLocation modLoc(String name) { return new ResourceLocation(modid, name); }

    @Override public void run() throws IOException {
        models.clear();
        registerModels();
        Path folder = output.getOutputFolder().resolve("assets/" + modid + "/models/item");
        Files.createDirectories(folder);
        for (Map.Entry<String, ItemModelBuilder> model : models.entrySet()) Files.writeString(folder.resolve(model.getKey() + ".json"), model.getValue().toJson());
    }
}
