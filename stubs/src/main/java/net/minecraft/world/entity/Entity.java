// Stand-in for Minecraft 1.20.1's Entity: id, UUID, position, rotation, level, names, tags, persistent data and its tick count.
package net.minecraft.world.entity;

import java.util.*;
import net.minecraft.core.*;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.util.RandomSource;
import net.minecraft.world.damagesource.*;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.*;
import net.minecraftforge.registries.ForgeRegistries;

public class Entity {
    private static int lastId;
    private final EntityType<?> type;
    private final Level level;
    private final CompoundTag persistentData = new CompoundTag();
    private final Set<String> tags = new HashSet<>();
    public RandomSource random = RandomSource.create();
    public int f_19797_;
    private int id = ++lastId;
    protected UUID uuid = UUID.randomUUID();
    private double x, y, z;
    private float yRot, xRot;
    private Vec3 deltaMovement = new Vec3(0, 0, 0);
    private Component customName;
    private boolean customNameVisible, silent, invulnerable, removed;
    private int remainingFireTicks;

    public Entity(EntityType<?> type, Level level) { this.type = type; this.level = level; }

    /**
     * Only counts ticks, where the game's tick also moves the entity and burns down its fire
     * ticks.
     */
    public void tick() { f_19797_++; }

    public Level m_9236_() { return level; }
    public EntityType<?> m_6095_() { return type; }
    public CompoundTag getPersistentData() { return persistentData; }
    public int m_19879_() { return id; }
    public void m_20234_(int value) { id = value; }
    public UUID m_20148_() { return uuid; }
    public Set<String> m_19880_() { return tags; }
    public double m_20185_() { return x; }
    public double m_20186_() { return y; }
    public double m_20189_() { return z; }
    public float m_146908_() { return yRot; }
    public float m_146909_() { return xRot; }
    public Direction m_6350_() { return Direction.fromYRot(yRot); }
    public void m_6034_(double x, double y, double z) { this.x = x; this.y = y; this.z = z; }
    public void m_7678_(double x, double y, double z, float yRot, float xRot) { m_6034_(x, y, z); this.yRot = yRot; this.xRot = xRot; }
    public BlockPos m_20183_() { return BlockPos.containing(x, y, z); }
    /**
     * A fixed 0.6 by 1.8 box for every type, where the game sizes the box from the entity type's
     * dimensions.
     */
    public final AABB m_20191_() { return new AABB(x - 0.3, y, z - 0.3, x + 0.3, y + 1.8, z + 0.3); }
    public Vec3 m_20184_() { return deltaMovement; }
    public void m_20256_(Vec3 motion) { deltaMovement = motion; }

    public void m_6593_(Component name) { customName = name; }
    public Component m_7770_() { return customName; }
    public boolean m_8077_() { return customName != null; }
    public void m_20340_(boolean visible) { customNameVisible = visible; }
    public boolean isCustomNameVisible() { return customNameVisible; }
    /**
     * With no custom name this gives the registry id as plain text, where the game gives the
     * type's translated name.
     */
    public Component m_7755_() { return customName != null ? customName : Component.m_237113_(String.valueOf(ForgeRegistries.ENTITY_TYPES.getKey(type))); }

    public void m_20225_(boolean value) { silent = value; }
    public boolean isSilent() { return silent; }
    public void setInvulnerable(boolean value) { invulnerable = value; }
    public boolean isInvulnerable() { return invulnerable; }
    public void setRemainingFireTicks(int ticks) { remainingFireTicks = ticks; }
    public int getRemainingFireTicks() { return remainingFireTicks; }
    public void m_20095_() { setRemainingFireTicks(0); }
    /**
     * Only sets the flag, where the game's discard also takes the entity out of its level.
     */
    public final void m_146870_() { removed = true; }
    public boolean isRemoved() { return removed; }

    public DamageSources m_269291_() { return level.m_269111_(); }
    public boolean m_6469_(DamageSource source, float amount) { return false; }
    public void m_213846_(Component message) {}
    public void m_8061_(EquipmentSlot slot, ItemStack stack) {}
    public Iterable<ItemStack> m_6168_() { return List.of(); }
}
