// Stand-in for Minecraft.
package net.minecraft.core.component;

import net.minecraft.world.item.enchantment.*;

public class DataComponents<T> {
    public static final DataComponents<ItemEnchantments> ENCHANTMENTS = new DataComponents<>();
}
