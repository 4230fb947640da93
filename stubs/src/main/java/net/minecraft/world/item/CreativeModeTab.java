// Stand-in for Minecraft 1.20.1's creative tab: building it runs its display items, then Forge's contents event.
package net.minecraft.world.item;

import java.util.*;
import java.util.function.Supplier;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.level.ItemLike;
import net.minecraftforge.event.BuildCreativeModeTabContentsEvent;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.registries.ForgeRegistries;

public class CreativeModeTab {
    private final Component title;
    private final Supplier<ItemStack> icon;
    private final DisplayItemsGenerator generator;
    private final List<ItemStack> displayItems = new ArrayList<>();

    private CreativeModeTab(Builder builder) { title = builder.title; icon = builder.icon; generator = builder.generator; }

    public static Builder builder() { return new Builder(); }
    public Component getDisplayName() { return title; }
    /**
     * Calls the supplier on every call, where Minecraft keeps the first stack it returns.
     */
    public ItemStack getIconItem() { return icon.get(); }
    public List<ItemStack> getDisplayItems() { return displayItems; }

    public void buildContents(ItemDisplayParameters parameters) {
        displayItems.clear();
        // Accepts duplicate stacks and any count, where Minecraft with Forge throws for a stack
        // already added or a count other than one.
        generator.accept(parameters, displayItems::add);
        ResourceKey<CreativeModeTab> key = ResourceKey.create(Registries.f_279569_, ForgeRegistries.CREATIVE_MODE_TABS.getKey(this));
        ModLoader.postEvent(new BuildCreativeModeTabContentsEvent(key, displayItems::add));
    }

    public record ItemDisplayParameters(boolean hasPermissions) {}

    public interface Output {
        void accept(ItemStack stack);
        default void m_246326_(ItemLike item) { accept(new ItemStack(item)); }
    }

    public interface DisplayItemsGenerator { void accept(ItemDisplayParameters parameters, Output output); }

    public static class Builder {
        private Component title;
        private Supplier<ItemStack> icon = () -> ItemStack.EMPTY;
        private DisplayItemsGenerator generator = (parameters, output) -> {};

        public Builder m_257941_(Component value) { title = value; return this; }
        public Builder m_257737_(Supplier<ItemStack> value) { icon = value; return this; }
        public Builder m_257501_(DisplayItemsGenerator value) { generator = value; return this; }
        public CreativeModeTab m_257652_() { return new CreativeModeTab(this); }
    }
}
