// Stand-in for Minecraft 1.20.1's glass.
package net.minecraft.world.level.block;

public class GlassBlock extends Block {}
