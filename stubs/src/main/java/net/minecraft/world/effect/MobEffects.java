// Stand-in for Minecraft 1.20.1's vanilla effects (the ones the mod uses), registered under their ids.
package net.minecraft.world.effect;

import net.minecraftforge.registries.ForgeRegistries;

public class MobEffects {
    public static final MobEffect f_19597_ = register("slowness");
    public static final MobEffect f_19604_ = register("nausea");
    public static final MobEffect f_19605_ = register("regeneration");
    public static final MobEffect f_19606_ = register("resistance");
    public static final MobEffect f_19611_ = register("night_vision");
    public static final MobEffect f_19612_ = register("hunger");
    public static final MobEffect f_19614_ = register("poison");
    public static final MobEffect f_19615_ = register("wither");
    public static final MobEffect f_19619_ = register("glowing");

    /**
     * Unlike the game's effects, each one here has no category or colour.
     */
    private static MobEffect register(String id) { return ForgeRegistries.vanilla(ForgeRegistries.MOB_EFFECTS, id, new MobEffect()); }
}
