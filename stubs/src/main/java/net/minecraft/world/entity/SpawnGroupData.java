// Stand-in for Minecraft 1.20.1's spawn group data, handed through the spawn hook.
package net.minecraft.world.entity;

public interface SpawnGroupData {}
