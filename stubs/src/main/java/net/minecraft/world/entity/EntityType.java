// Stand-in for Minecraft 1.20.1's entity types, registered under their vanilla ids.
package net.minecraft.world.entity;

import net.minecraft.world.entity.animal.Cow;
import net.minecraft.world.entity.monster.*;
import net.minecraft.world.entity.npc.Villager;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.Snowball;
import net.minecraft.world.level.Level;
import net.minecraftforge.registries.ForgeRegistries;

public class EntityType<T extends Entity> {
    public static final EntityType<AreaEffectCloud> AREA_EFFECT_CLOUD = register("area_effect_cloud", AreaEffectCloud::new);
    public static final EntityType<Cow> COW = register("cow", Cow::new);
    public static final EntityType<Creeper> CREEPER = register("creeper", Creeper::new);
    public static final EntityType<EnderMan> ENDERMAN = register("enderman", EnderMan::new);
    public static final EntityType<Player> PLAYER = register("player", (type, level) -> null);
    public static final EntityType<Skeleton> SKELETON = register("skeleton", Skeleton::new);
    public static final EntityType<Snowball> f_20477_ = register("snowball", Snowball::new);
    public static final EntityType<Spider> SPIDER = register("spider", Spider::new);
    public static final EntityType<Villager> VILLAGER = register("villager", Villager::new);
    public static final EntityType<Vindicator> VINDICATOR = register("vindicator", Vindicator::new);
    public static final EntityType<Zombie> f_20501_ = register("zombie", Zombie::new);

    private final EntityFactory<T> factory;

    public EntityType(EntityFactory<T> factory) { this.factory = factory; }

    private static <T extends Entity> EntityType<T> register(String id, EntityFactory<T> factory) {
        return ForgeRegistries.vanilla(ForgeRegistries.ENTITY_TYPES, id, new EntityType<>(factory));
    }

    /**
     * Always builds through the factory, where the game's create gives null when the type's
     * feature flags are off in the level.
     */
    public T m_20615_(Level level) { return factory.create(this, level); }

    public interface EntityFactory<T extends Entity> { T create(EntityType<T> type, Level level); }

    // The game's builder for a mod's entity type; the stand-in's entities have one fixed size.
    public static class Builder<T extends Entity> {
        private final EntityFactory<T> factory;

        private Builder(EntityFactory<T> factory) { this.factory = factory; }
        /**
         * The category is dropped, where the game's type keeps it for its spawning and despawning
         * rules.
         */
        public static <T extends Entity> Builder<T> m_20704_(EntityFactory<T> factory, MobCategory category) { return new Builder<>(factory); }
        public Builder<T> m_20699_(float width, float height) { return this; }
        public EntityType<T> m_20712_(String id) { return new EntityType<>(factory); }
    }
}
