// Stand-in for Minecraft.
package net.minecraft.world.item.enchantment;

import java.util.*;
import java.util.function.*;
import net.minecraft.core.*;
import net.minecraft.resources.*;
import net.minecraft.world.item.*;

public record Enchantment(Predicate<Item> supportedItems, Set<ResourceKey<Enchantment>> exclusiveSet) {
    public boolean canEnchant(ItemStack stack) { return supportedItems.test(stack.getItem()); }
    public static boolean areCompatible(Holder<Enchantment> first, Holder<Enchantment> second) {
        return !first.equals(second) && !first.value().exclusiveSet.contains(second.key())
                && !second.value().exclusiveSet.contains(first.key());
    }
}
