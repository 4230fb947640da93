// Stand-in for Minecraft 1.20.1's vanilla sounds (the ones the mod uses), registered under their ids.
package net.minecraft.sounds;

import net.minecraft.core.Holder;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;

public class SoundEvents {
    public static final SoundEvent f_11668_ = register("block.anvil.land");
    public static final SoundEvent f_11679_ = register("item.armor.equip_netherite");
    public static final SoundEvent f_11687_ = register("entity.arrow.shoot");
    public static final SoundEvent f_11860_ = register("block.end_portal.spawn");
    public static final SoundEvent f_11983_ = register("block.glass.break");
    public static final SoundEvent f_12473_ = register("entity.snowball.throw");
    public static final Holder.Reference<SoundEvent> f_12490_ = new Holder.Reference<>(register("ui.button.click"));
    public static final SoundEvent f_12616_ = register("entity.zombie_villager.converted");
    public static final SoundEvent f_12644_ = register("entity.zombie_villager.cure");

    private static SoundEvent register(String id) {
        return ForgeRegistries.vanilla(ForgeRegistries.SOUND_EVENTS, id, SoundEvent.m_262824_(new ResourceLocation(id)));
    }
}
