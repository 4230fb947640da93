// Stand-in for Minecraft 1.20.1's vanilla items (the ones the mod and its thrown items use), registered under their ids.
package net.minecraft.world.item;

import net.minecraftforge.registries.ForgeRegistries;

public class Items {
    public static final Item AIR = register("air");
    public static final Item f_42418_ = register("netherite_ingot");
    public static final Item f_42423_ = register("wooden_axe");
    public static final Item f_42583_ = register("rotten_flesh");
    public static final Item SNOWBALL = register("snowball");

    private static Item register(String id) { return ForgeRegistries.vanilla(ForgeRegistries.ITEMS, id, new Item(new Item.Properties())); }
}
