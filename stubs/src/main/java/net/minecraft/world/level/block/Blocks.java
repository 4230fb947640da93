// Stand-in for Minecraft 1.20.1's vanilla blocks (the ones the mod names, air, stone and a door), registered under their ids.
package net.minecraft.world.level.block;

import net.minecraftforge.registries.ForgeRegistries;

public class Blocks {
    public static final Block AIR = register("air", new Block());
    public static final Block STONE = register("stone", new Block());
    public static final Block OAK_DOOR = register("oak_door", new DoorBlock());
    public static final Block f_50058_ = register("glass", new GlassBlock());
    public static final Block f_50185_ = register("glass_pane", new Block());
    public static final Block f_50440_ = register("grass_block", new Block());
    public static final Block f_50493_ = register("dirt", new Block());
    public static final Block f_50546_ = register("coarse_dirt", new Block());

    private static Block register(String id, Block block) { return ForgeRegistries.vanilla(ForgeRegistries.BLOCKS, id, block); }
}
