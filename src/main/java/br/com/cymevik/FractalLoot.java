/*
 * Builds a loot stack for an item. It starts from the item's default instance with base
 * enchantments applied. It then adds one extra enchantment at level 10, chosen at random among
 * those that fit the stack.
 */
package br.com.cymevik;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.core.Holder;
import net.minecraft.core.HolderLookup;
import net.minecraft.core.component.DataComponents;
import net.minecraft.core.registries.Registries;
import net.minecraft.tags.EnchantmentTags;
import net.minecraft.util.RandomSource;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraft.world.item.enchantment.ItemEnchantments;

public final class FractalLoot {
    /**
     * Level applied to the bonus enchantment, regardless of that enchantment's usual maximum.
     */
    public static final int BONUS_LEVEL = 10;

    private FractalLoot() {}

    public static ItemStack createEquipment(Item item, RandomSource random, HolderLookup.Provider registries) {
        ItemStack stack = item.getDefaultInstance();
        FractalEnchantments.ensureBase(stack, registries);

        ItemEnchantments existing = stack.getOrDefault(DataComponents.ENCHANTMENTS, ItemEnchantments.EMPTY);
        List<Holder<Enchantment>> choices = new ArrayList<>();
        // A candidate is skipped if it is a curse, is already on the stack, cannot enchant this
        // stack, or conflicts with any enchantment already present.
        for (Holder<Enchantment> candidate : registries.lookupOrThrow(Registries.ENCHANTMENT).listElements().toList()) {
            if (candidate.is(EnchantmentTags.CURSE) || existing.getLevel(candidate) != 0) {
                continue;
            }
            if (!candidate.value().canEnchant(stack)) {
                continue;
            }
            boolean compatible = existing.keySet().stream().allMatch(other -> Enchantment.areCompatible(candidate, other));
            if (compatible) {
                choices.add(candidate);
            }
        }

        // With no valid candidate the method throws instead of returning a stack without a bonus.
        if (choices.isEmpty()) {
            throw new IllegalStateException("No compatible non-curse bonus for " + item);
        }

        // Uniform pick. Every candidate has chance 1/size.
        Holder<Enchantment> bonus = choices.get(random.nextInt(choices.size()));
        // set writes exactly level 10 for the chosen enchantment.
        EnchantmentHelper.updateEnchantments(stack, mutable -> mutable.set(bonus, BONUS_LEVEL));
        return stack;
    }
}
