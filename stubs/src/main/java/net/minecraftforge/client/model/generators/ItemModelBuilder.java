// Stand-in for Forge 47's item model builder: a parent and textures that must exist, written as JSON.
package net.minecraftforge.client.model.generators;

import java.util.*;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.common.data.ExistingFileHelper;

public class ItemModelBuilder {
    private final ResourceLocation parent;
    private final ExistingFileHelper existingFileHelper;
    private final Map<String, ResourceLocation> textures = new LinkedHashMap<>();

    ItemModelBuilder(ResourceLocation parent, ExistingFileHelper existingFileHelper) { this.parent = parent; this.existingFileHelper = existingFileHelper; }

    public ItemModelBuilder texture(String key, ResourceLocation texture) {
        if (!existingFileHelper.exists(texture, "textures", ".png")) throw new IllegalArgumentException("Texture " + texture + " does not exist in any known resource pack");
        textures.put(key, texture);
        return this;
    }

    /**
     * Writes a textures object even when it is empty, where Forge leaves it out.
     */
    String toJson() {
        StringBuilder json = new StringBuilder("{\n  \"parent\": \"" + parent + "\",\n  \"textures\": {");
        textures.forEach((key, texture) -> json.append(json.charAt(json.length() - 1) == '{' ? "" : ",").append("\n    \"").append(key).append("\": \"").append(texture).append('"'));
        return json.append("\n  }\n}\n").toString();
    }
}
