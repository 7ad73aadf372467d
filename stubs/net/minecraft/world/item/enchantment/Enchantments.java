// Stand-in for Minecraft.
package net.minecraft.world.item.enchantment;

import java.util.*;
import java.util.function.*;
import net.minecraft.core.*;
import net.minecraft.core.registries.*;
import net.minecraft.resources.*;
import net.minecraft.tags.*;
import net.minecraft.world.item.*;

public class Enchantments {
    public static final ResourceKey<Enchantment> PROTECTION = key("protection"), FIRE_PROTECTION = key("fire_protection"),
            LOOTING = key("looting"), FIRE_ASPECT = key("fire_aspect"), SHARPNESS = key("sharpness"),
            UNBREAKING = key("unbreaking"), MENDING = key("mending"), BINDING_CURSE = key("binding_curse");
    private static final Predicate<Item> ARMOR = item -> item.properties.armorType != null, SWORD = item -> item.properties.sword != null;

    private static ResourceKey<Enchantment> key(String name) { return ResourceKey.create(Registries.ENCHANTMENT, Identifier.parse(name)); }

    /**
     * Exclusivity here covers only protection and fire protection against each other, while
     * Minecraft uses whole exclusive tags, such as sharpness excluding the other damage
     * enchantments.
     */
    public static void bootstrap() {
        Registry<Enchantment> registry = Registry.of(Registries.ENCHANTMENT);
        registry.register(PROTECTION, new Enchantment(ARMOR, Set.of(FIRE_PROTECTION)));
        registry.register(FIRE_PROTECTION, new Enchantment(ARMOR, Set.of(PROTECTION)));
        for (ResourceKey<Enchantment> key : List.of(LOOTING, FIRE_ASPECT, SHARPNESS)) {
            registry.register(key, new Enchantment(SWORD, Set.of()));
        }
        registry.register(UNBREAKING, new Enchantment(ARMOR.or(SWORD), Set.of()));
        registry.register(MENDING, new Enchantment(ARMOR.or(SWORD), Set.of()));
        registry.register(BINDING_CURSE, new Enchantment(ARMOR, Set.of()), EnchantmentTags.CURSE);
    }
}
