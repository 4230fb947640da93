package veltaro.zombieapocalypse;

import net.minecraft.world.entity.EntityType;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;

public class EntityInit {
    public static final String MODID = "immersivenationzombie";

    /**
     * ENTITIES is a static field, so it already exists before this method can be called.
     */
    public static void register(IEventBus bus) {
        ENTITIES.register(bus);
    }

    public static final DeferredRegister<EntityType<?>> ENTITIES =
            DeferredRegister.create(ForgeRegistries.ENTITY_TYPES, MODID);
}
