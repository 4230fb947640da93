// Stand-in for Forge 47's MinecraftForge: the game-wide event bus, made anew by each mod load.
package net.minecraftforge.common;

import net.minecraftforge.eventbus.api.IEventBus;

public class MinecraftForge {
    public static IEventBus EVENT_BUS = IEventBus.create();
}
