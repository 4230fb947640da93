// Stand-in for Minecraft 1.20.1's local difficulty, handed to the spawn hook.
package net.minecraft.world;

public class DifficultyInstance {}
