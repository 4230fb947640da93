// Stand-in for Minecraft 1.20.1's LivingEntity: health, effects, equipment, item use, hurt and death, the living tick.
package net.minecraft.world.entity;

import java.util.*;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.*;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.ai.attributes.*;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.*;

public abstract class LivingEntity extends Entity {
    private final Map<MobEffect, MobEffectInstance> effects = new HashMap<>();
    private final Map<Attribute, AttributeInstance> attributes = new HashMap<>(Map.of(Attributes.f_22276_, new AttributeInstance(20)));
    private final EnumMap<EquipmentSlot, ItemStack> equipment = new EnumMap<>(EquipmentSlot.class);
    private float health = 20;
    private boolean dead;
    private ItemStack useItem = ItemStack.EMPTY;
    private int useItemRemaining;
    private InteractionHand usedHand;

    protected LivingEntity(EntityType<? extends LivingEntity> type, Level level) { super(type, level); }

    @Override public void tick() {
        if (MinecraftForge.EVENT_BUS.post(new LivingEvent.LivingTickEvent(this))) return;
        super.tick();
        effects.values().removeIf(effect -> !effect.tick());
        if (!useItem.m_41619_() && --useItemRemaining <= 0) {
            m_21008_(usedHand, useItem.m_41720_().m_5922_(useItem, m_9236_(), this));
            useItem = ItemStack.EMPTY;
        }
    }

    /**
     * Unlike the game, no LivingAttackEvent or LivingDamageEvent is posted and there is no armour
     * or resistance reduction and no hurt cooldown, so LivingHurtEvent's amount comes straight off
     * health.
     */
    @Override public boolean m_6469_(DamageSource source, float amount) {
        if (isInvulnerable() || dead || m_9236_().f_46443_) return false;
        LivingHurtEvent event = new LivingHurtEvent(this, source, amount);
        if (MinecraftForge.EVENT_BUS.post(event)) return false;
        m_21153_(health - event.getAmount());
        if (health <= 0 && !MinecraftForge.EVENT_BUS.post(new LivingDeathEvent(this, source))) dead = true;
        return true;
    }

    /**
     * Reads the flag set in m_6469_, where the game checks for health at or below zero, so setting
     * health to 0 here does not make the entity dying.
     */
    public boolean isDeadOrDying() { return dead; }
    public float getHealth() { return health; }
    public float getMaxHealth() { return (float) m_21051_(Attributes.f_22276_).getValue(); }
    public void m_21153_(float value) { health = Math.max(0, Math.min(value, getMaxHealth())); }
    public AttributeInstance m_21051_(Attribute attribute) { return attributes.get(attribute); }
    public RandomSource m_217043_() { return random; }

    public final boolean m_7292_(MobEffectInstance effect) {
        MobEffectInstance old = effects.get(effect.getEffect());
        if (old != null && old.getAmplifier() >= effect.getAmplifier() && old.getDuration() >= effect.getDuration()) return false;
        effects.put(effect.getEffect(), effect);
        return true;
    }
    public boolean m_21023_(MobEffect effect) { return effects.containsKey(effect); }
    public MobEffectInstance getEffect(MobEffect effect) { return effects.get(effect); }
    public boolean m_21195_(MobEffect effect) { return effects.remove(effect) != null; }
    public boolean m_21219_() {
        if (m_9236_().f_46443_) return false;
        boolean any = !effects.isEmpty();
        effects.clear();
        return any;
    }

    public ItemStack m_6844_(EquipmentSlot slot) { return equipment.getOrDefault(slot, ItemStack.EMPTY); }
    @Override public void m_8061_(EquipmentSlot slot, ItemStack stack) { equipment.put(slot, stack); }
    public ItemStack m_21120_(InteractionHand hand) { return m_6844_(hand == InteractionHand.MAIN_HAND ? EquipmentSlot.MAINHAND : EquipmentSlot.OFFHAND); }
    public void m_21008_(InteractionHand hand, ItemStack stack) { m_8061_(hand == InteractionHand.MAIN_HAND ? EquipmentSlot.MAINHAND : EquipmentSlot.OFFHAND, stack); }
    @Override public Iterable<ItemStack> m_6168_() {
        List<ItemStack> armor = new ArrayList<>();
        for (EquipmentSlot slot : List.of(EquipmentSlot.FEET, EquipmentSlot.LEGS, EquipmentSlot.CHEST, EquipmentSlot.HEAD)) armor.add(m_6844_(slot));
        return armor;
    }

    /**
     * No Forge item-use events are posted here or at the end of use, unlike the game's start, tick
     * and finish of item use.
     */
    public void m_6672_(InteractionHand hand) {
        useItem = m_21120_(hand);
        usedHand = hand;
        useItemRemaining = useItem.m_41720_().m_8105_(useItem);
    }
}
