/*
 * Holds the mod's deferred entity-type register and one entry in it, a 0.25 by 0.25 misc-category
 * type built from ToxicBombEntity's constructor. register must be called with an event bus for the
 * entries to be created.
 */
package veltaro.zombieapocalypse;

import veltaro.zombieapocalypse.dlc.biohazard.ToxicBombEntity;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class EntityInit {
    public static final String MODID = "immersivenationzombie";

    public static void register(IEventBus bus) {
        ENTITIES.register(bus);
    }

    /**
     * Static fields initialise in source order, so this must stay above TOXIC_BOMB, which
     * registers into it.
     */
    public static final DeferredRegister<EntityType<?>> ENTITIES =
            DeferredRegister.create(ForgeRegistries.ENTITY_TYPES, MODID);

    public static final RegistryObject<EntityType<ToxicBombEntity>> TOXIC_BOMB = ENTITIES.register("toxic_bomb",
            () -> EntityType.Builder.<ToxicBombEntity>m_20704_(ToxicBombEntity::new, MobCategory.MISC).m_20699_(0.25F, 0.25F).m_20712_("toxic_bomb"));
}
