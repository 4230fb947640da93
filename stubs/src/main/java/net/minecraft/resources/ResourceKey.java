// Stand-in for Minecraft 1.20.1's registry key; keys are interned, so == compares them as in the game.
package net.minecraft.resources;

import java.util.*;
import net.minecraft.core.Registry;

/**
 * Keys print as Object does in this stub, unlike the game, which prints ResourceKey[registry /
 * location].
 */
public class ResourceKey<T> {
    private static final Map<String, ResourceKey<?>> KEYS = new HashMap<>();
    private final ResourceLocation registry, location;

    private ResourceKey(ResourceLocation registry, ResourceLocation location) { this.registry = registry; this.location = location; }

    @SuppressWarnings("unchecked")
    public static <T> ResourceKey<T> create(ResourceKey<? extends Registry<T>> registry, ResourceLocation location) {
        return (ResourceKey<T>) KEYS.computeIfAbsent(registry.location + "/" + location, k -> new ResourceKey<>(registry.location, location));
    }
    public static <T> ResourceKey<Registry<T>> createRegistryKey(ResourceLocation location) {
        return create(new ResourceKey<>(new ResourceLocation("root"), new ResourceLocation("root")), location);
    }
    public ResourceLocation location() { return location; }
}
