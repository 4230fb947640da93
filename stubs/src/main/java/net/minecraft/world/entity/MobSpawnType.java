// Stand-in for Minecraft 1.20.1's spawn reasons (the ones the mod names, and the player's spawn egg).
package net.minecraft.world.entity;

public enum MobSpawnType { NATURAL, CHUNK_GENERATION, SPAWN_EGG, MOB_SUMMONED }
