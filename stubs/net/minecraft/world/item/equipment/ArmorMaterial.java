// Stand-in for Minecraft.
package net.minecraft.world.item.equipment;

import java.util.*;
import net.minecraft.resources.*;

/**
 * Sound and repair ingredient are plain strings here.
 */
public record ArmorMaterial(int durability, Map<ArmorType, Integer> defense, int enchantmentValue, String equipSound,
        float toughness, float knockbackResistance, String repairIngredient, ResourceKey<Object> assetId) {
}
