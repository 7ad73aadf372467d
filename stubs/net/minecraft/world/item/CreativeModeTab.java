// Stand-in for Minecraft.
package net.minecraft.world.item;

import java.util.*;
import java.util.function.*;
import net.minecraft.network.chat.*;
import net.minecraft.resources.*;

public class CreativeModeTab {
    public Component title;
    public List<ResourceKey<CreativeModeTab>> tabsBefore;
    private Supplier<ItemStack> icon;
    private BiConsumer<Object, Output> displayItems;
    public static CreativeModeTab builder() { return new CreativeModeTab(); }
    public CreativeModeTab title(Component title) { this.title = title; return this; }
    public CreativeModeTab withTabsBefore(ResourceKey<CreativeModeTab>... tabs) { tabsBefore = List.of(tabs); return this; }
    public CreativeModeTab icon(Supplier<ItemStack> icon) { this.icon = icon; return this; }
    public CreativeModeTab displayItems(BiConsumer<Object, Output> generator) { displayItems = generator; return this; }
    public CreativeModeTab build() { return this; }
    public ItemStack getIconItem() { return icon.get(); }
    public List<ItemStack> getDisplayItems() {
        List<ItemStack> items = new ArrayList<>();
        // Runs the generator on every call with a null parameter object, while Minecraft fills
        // display items only when it builds tab contents.
        displayItems.accept(null, items::add);
        return items;
    }
    public interface Output {
        void accept(ItemStack stack);
        default void accept(Item item) { accept(new ItemStack(item)); }
    }
}
