// Stand-in for Forge 47's registry: ids to values both ways, found by registry key.
package net.minecraftforge.registries;

import java.util.*;
import net.minecraft.core.Registry;
import net.minecraft.resources.*;

public class ForgeRegistry<V> implements IForgeRegistry<V> {
    static final Map<ResourceKey<?>, ForgeRegistry<?>> BY_KEY = new LinkedHashMap<>();
    private final ResourceKey<? extends Registry<V>> key;
    private final Map<ResourceLocation, V> values = new LinkedHashMap<>();
    private final Map<V, ResourceLocation> ids = new HashMap<>();

    public ForgeRegistry(ResourceKey<? extends Registry<V>> key) { this.key = key; BY_KEY.put(key, this); }

    public static Iterable<ForgeRegistry<?>> all() { return BY_KEY.values(); }

    @SuppressWarnings("unchecked")
    public static <V> ForgeRegistry<V> byKey(ResourceKey<? extends Registry<V>> key) { return (ForgeRegistry<V>) BY_KEY.get(key); }

    public ResourceKey<? extends Registry<V>> getRegistryKey() { return key; }
    /**
     * Re-registering an id replaces its value without error; Forge's registry rejects duplicate
     * ids.
     */
    public <T extends V> T register(ResourceLocation id, T value) { values.put(id, value); ids.put(value, id); return value; }
    @Override public ResourceLocation getKey(V value) { return ids.get(value); }
    @Override public V getValue(ResourceLocation id) { return values.get(id); }
    @Override public Set<ResourceLocation> getKeys() { return values.keySet(); }
}
