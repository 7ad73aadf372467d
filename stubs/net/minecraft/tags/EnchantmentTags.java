// Stand-in for Minecraft.
package net.minecraft.tags;

import net.minecraft.resources.*;
import net.minecraft.world.item.enchantment.*;

public class EnchantmentTags {
    public static final TagKey<Enchantment> CURSE = new TagKey<>(Identifier.parse("curse"));
}
