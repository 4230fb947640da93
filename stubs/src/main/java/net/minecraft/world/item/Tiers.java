// Stand-in for Minecraft 1.20.1's vanilla tiers (the one the mod uses).
package net.minecraft.world.item;

public enum Tiers implements Tier { NETHERITE }
