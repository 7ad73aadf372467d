/*
 * Defines the base enchantment sets for the fractal sword and armor, and restores stacks that fall
 * below them. swordBase and armorBase build immutable sets from the enchantment registry.
 * ensureBase picks the set by item class, then upgrades only entries that are missing or lower
 * than their base level.
 */
package br.com.cymevik;

import net.minecraft.core.HolderLookup;
import net.minecraft.core.component.DataComponents;
import net.minecraft.core.registries.Registries;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraft.world.item.enchantment.ItemEnchantments;

public final class FractalEnchantments {
    private FractalEnchantments() {}

    public static ItemEnchantments swordBase(HolderLookup.Provider registries) {
        ItemEnchantments.Mutable mutable = new ItemEnchantments.Mutable(ItemEnchantments.EMPTY);
        // lookupOrThrow and getOrThrow throw if the registry or the enchantment is absent.
        HolderLookup.RegistryLookup<Enchantment> lookup = registries.lookupOrThrow(Registries.ENCHANTMENT);
        mutable.set(lookup.getOrThrow(Enchantments.LOOTING), FractalSwordItem.LOOTING_LEVEL);
        mutable.set(lookup.getOrThrow(Enchantments.FIRE_ASPECT), FractalSwordItem.FIRE_ASPECT_LEVEL);
        return mutable.toImmutable();
    }

    public static ItemEnchantments armorBase(HolderLookup.Provider registries) {
        ItemEnchantments.Mutable mutable = new ItemEnchantments.Mutable(ItemEnchantments.EMPTY);
        mutable.set(registries.lookupOrThrow(Registries.ENCHANTMENT).getOrThrow(Enchantments.PROTECTION),
                FractalArmorItem.PROTECTION_LEVEL);
        return mutable.toImmutable();
    }

    // Raises any base enchantment that is missing or below its base level
    public static void ensureBase(ItemStack stack, HolderLookup.Provider registries) {
        // Any stack that is not a FractalSwordItem gets the armor set, whatever its item is.
        ItemEnchantments target = stack.getItem() instanceof FractalSwordItem
                ? swordBase(registries)
                : armorBase(registries);
        ItemEnchantments current = stack.getOrDefault(DataComponents.ENCHANTMENTS, ItemEnchantments.EMPTY);
        // Strictly-below check. For example, Looting 10 with Fire Aspect 1 counts as missing
        // because 1 < 2. Looting 12 with Fire Aspect 2 does not.
        boolean missing = target.entrySet().stream()
                .anyMatch(entry -> current.getLevel(entry.getKey()) < entry.getIntValue());

        // Stacks already at base are left untouched. upgrade keeps the higher of the two levels,
        // so Protection 7 stays 7.
        if (missing) {
            EnchantmentHelper.updateEnchantments(stack, mutable -> target.entrySet().forEach(entry ->
                    mutable.upgrade(entry.getKey(), entry.getIntValue())));
        }
    }
}
