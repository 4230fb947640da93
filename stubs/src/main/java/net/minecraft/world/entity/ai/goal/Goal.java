// Stand-in for Minecraft 1.20.1's AI goal; goals are held, not run.
package net.minecraft.world.entity.ai.goal;

public abstract class Goal {}
