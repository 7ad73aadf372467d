/*
 * Armor item for the four fractal slots. Its material copies every netherite stat and changes only
 * the equipment asset key. Each stack receives Protection as a delayed enchantment component once
 * registries exist. Every server inventory tick then raises Protection back to its base level if
 * it was lowered or removed. Tooltips add two translated lines.
 */
package br.com.cymevik;

import java.util.function.Consumer;

import net.minecraft.ChatFormatting;
import net.minecraft.core.component.DataComponents;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.component.TooltipDisplay;
import net.minecraft.world.item.equipment.ArmorMaterial;
import net.minecraft.world.item.equipment.ArmorMaterials;
import net.minecraft.world.item.equipment.ArmorType;
import net.minecraft.world.item.equipment.EquipmentAssets;

public final class FractalArmorItem extends Item {
    /**
     * Protection level used by FractalEnchantments.armorBase and restored by ensureBase.
     */
    public static final int PROTECTION_LEVEL = 6;
    private static final ArmorMaterial NETHERITE = ArmorMaterials.NETHERITE;
    /**
     * Durability, defense, enchantability, sound, toughness, knockback resistance and repair
     * ingredient all come from netherite. Only the asset key, fractal in the mod namespace, is
     * new.
     */
    public static final ArmorMaterial MATERIAL = new ArmorMaterial(
            NETHERITE.durability(),
            NETHERITE.defense(),
            NETHERITE.enchantmentValue(),
            NETHERITE.equipSound(),
            NETHERITE.toughness(),
            NETHERITE.knockbackResistance(),
            NETHERITE.repairIngredient(),
            ResourceKey.create(
                    EquipmentAssets.ROOT_ID,
                    Identifier.fromNamespaceAndPath(CymeVik.MOD_ID, "fractal")
            )
    );
    private final ArmorType armorType;

    /**
     * id must equal the name this item is registered under, because it becomes the item key. The
     * enchantments are delayed because the enchantment registry is data-driven and not yet
     * available when the item is constructed.
     */
    public FractalArmorItem(String id, ArmorType type) {
        super(new Properties()
                .setId(CymeVik.ITEMS.key(id))
                .humanoidArmor(MATERIAL, type)
                .fireResistant()
                .delayedComponent(DataComponents.ENCHANTMENTS, FractalEnchantments::armorBase));
        this.armorType = type;
    }

    /**
     * Derived from the armor type given at construction.
     */
    public EquipmentSlot getEquipmentSlot() {
        return this.armorType.getSlot();
    }

    public ArmorType getArmorType() {
        return this.armorType;
    }

    @Override
    public void inventoryTick(ItemStack stack, ServerLevel level, Entity entity, EquipmentSlot slot) {
        super.inventoryTick(stack, level, entity, slot);
        // Runs with a ServerLevel, so restoring enchantments happens server side. For example,
        // Protection 4 is raised back to 6.
        FractalEnchantments.ensureBase(stack, level.registryAccess());
    }

    @Override
    public void appendHoverText(ItemStack stack, TooltipContext context, TooltipDisplay display,
                                Consumer<Component> tooltip, TooltipFlag flag) {
        super.appendHoverText(stack, context, display, tooltip, flag);
        // Two translated lines are added after the default tooltip, in aqua and then gray.
        tooltip.accept(Component.translatable("tooltip.fractal_stormlight.full_set").withStyle(ChatFormatting.AQUA));
        tooltip.accept(Component.translatable("tooltip.fractal_stormlight.armor_effects").withStyle(ChatFormatting.GRAY));
    }
}
