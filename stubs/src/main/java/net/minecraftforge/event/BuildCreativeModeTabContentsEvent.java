// Stand-in for Forge 47's creative tab contents event, posted on the mod buses as a tab is built.
package net.minecraftforge.event;

import net.minecraft.resources.ResourceKey;
import net.minecraft.world.item.*;
import net.minecraftforge.eventbus.api.Event;

public class BuildCreativeModeTabContentsEvent extends Event implements CreativeModeTab.Output {
    private final ResourceKey<CreativeModeTab> tabKey;
    private final CreativeModeTab.Output output;

    public BuildCreativeModeTabContentsEvent(ResourceKey<CreativeModeTab> tabKey, CreativeModeTab.Output output) { this.tabKey = tabKey; this.output = output; }

    public ResourceKey<CreativeModeTab> getTabKey() { return tabKey; }
    @Override public void accept(ItemStack stack) { output.accept(stack); }
}
