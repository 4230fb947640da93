// Stand-in for Forge 47's DeferredRegister: creates its entries when the mod bus fires their registry's event.
package net.minecraftforge.registries;

import java.util.*;
import java.util.function.Supplier;
import net.minecraft.core.Registry;
import net.minecraft.resources.*;
import net.minecraftforge.eventbus.api.IEventBus;

public class DeferredRegister<T> {
    private final ResourceKey<? extends Registry<T>> registryKey;
    private final String modid;
    private final Map<RegistryObject<T>, Supplier<? extends T>> entries = new LinkedHashMap<>();

    private DeferredRegister(ResourceKey<? extends Registry<T>> registryKey, String modid) { this.registryKey = registryKey; this.modid = modid; }

    public static <T> DeferredRegister<T> create(IForgeRegistry<T> registry, String modid) { return new DeferredRegister<>(((ForgeRegistry<T>) registry).getRegistryKey(), modid); }
    public static <T> DeferredRegister<T> create(ResourceKey<? extends Registry<T>> key, String modid) { return new DeferredRegister<>(key, modid); }

    @SuppressWarnings("unchecked")
    public <I extends T> RegistryObject<I> register(String name, Supplier<? extends I> supplier) {
        RegistryObject<I> object = new RegistryObject<>(new ResourceLocation(modid, name));
        // A repeated name is accepted; Forge's version throws on duplicates.
        entries.put((RegistryObject<T>) object, supplier);
        return object;
    }

    /**
     * A second call adds another listener; Forge throws instead.
     */
    public void register(IEventBus bus) {
        bus.addListener((RegisterEvent event) -> {
            if (event.getForgeRegistry().getRegistryKey() != registryKey) return;
            ForgeRegistry<T> registry = ForgeRegistry.byKey(registryKey);
            entries.forEach((object, supplier) -> object.value = registry.register(object.getId(), supplier.get()));
        });
    }
}
