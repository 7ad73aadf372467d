// Stand-in for Minecraft.
package net.minecraft.world.item.equipment;

import java.util.*;
import net.minecraft.resources.*;

public class ArmorMaterials {
    /**
     * Empty defense map, unlike Minecraft's per-piece values.
     */
    public static final ArmorMaterial NETHERITE = new ArmorMaterial(37, Map.of(), 15, "netherite", 3,
            0.1F, "netherite_ingot", ResourceKey.create(EquipmentAssets.ROOT_ID, Identifier.parse("netherite")));
}
