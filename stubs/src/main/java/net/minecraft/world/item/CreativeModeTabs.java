// Stand-in for Minecraft 1.20.1's vanilla creative tabs (combat, and building blocks as another), registered under their ids.
package net.minecraft.world.item;

import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.*;
import net.minecraftforge.registries.ForgeRegistries;

public class CreativeModeTabs {
    public static final ResourceKey<CreativeModeTab> BUILDING_BLOCKS = register("building_blocks", "Building Blocks");
    public static final ResourceKey<CreativeModeTab> f_256797_ = register("combat", "Combat");

    private static ResourceKey<CreativeModeTab> register(String id, String title) {
        ForgeRegistries.vanilla(ForgeRegistries.CREATIVE_MODE_TABS, id, CreativeModeTab.builder().m_257941_(Component.m_237113_(title)).m_257652_());
        return ResourceKey.create(Registries.f_279569_, new ResourceLocation(id));
    }
}
