// Stand-in for Minecraft 1.20.1's door.
package net.minecraft.world.level.block;

public class DoorBlock extends Block {}
