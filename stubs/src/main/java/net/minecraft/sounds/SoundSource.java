// Stand-in for Minecraft 1.20.1's sound categories (the ones the mod uses).
package net.minecraft.sounds;

public enum SoundSource { NEUTRAL, HOSTILE, PLAYERS, AMBIENT }
