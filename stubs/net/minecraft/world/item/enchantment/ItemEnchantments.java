// Stand-in for Minecraft.
package net.minecraft.world.item.enchantment;

import it.unimi.dsi.fastutil.objects.*;
import java.util.*;
import net.minecraft.core.*;

public class ItemEnchantments {
    public static final ItemEnchantments EMPTY = new ItemEnchantments(new Object2IntLinkedOpenHashMap<>());
    final Object2IntMap<Holder<Enchantment>> levels;
    ItemEnchantments(Object2IntMap<Holder<Enchantment>> levels) { this.levels = levels; }
    public int getLevel(Holder<Enchantment> enchantment) { return levels.getInt(enchantment); }
    public Set<Holder<Enchantment>> keySet() { return levels.keySet(); }
    public Set<Object2IntMap.Entry<Holder<Enchantment>>> entrySet() { return levels.object2IntEntrySet(); }

    public static class Mutable extends ItemEnchantments {
        public Mutable(ItemEnchantments base) { super(new Object2IntLinkedOpenHashMap<>(base.levels)); }
        /**
         * Stores any level, zero included; Minecraft removes the entry at zero or below and caps
         * it at 255.
         */
        public void set(Holder<Enchantment> enchantment, int level) { levels.put(enchantment, level); }
        public void upgrade(Holder<Enchantment> enchantment, int level) { levels.put(enchantment, Math.max(level, getLevel(enchantment))); }
        public ItemEnchantments toImmutable() { return new ItemEnchantments(new Object2IntLinkedOpenHashMap<>(levels)); }
    }
}
