// Stand-in for Minecraft 1.20.1's heightmap types (the one the mod uses).
package net.minecraft.world.level.levelgen;

public class Heightmap {
    public enum Types { WORLD_SURFACE }
}
