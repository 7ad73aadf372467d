// Stand-in for Minecraft.
package net.minecraft.world.item;

import java.util.*;
import java.util.function.*;
import net.minecraft.core.*;
import net.minecraft.core.component.*;
import net.minecraft.network.chat.*;
import net.minecraft.resources.*;
import net.minecraft.server.level.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.item.component.*;
import net.minecraft.world.item.equipment.*;

public class Item {
    public final Properties properties;
    public Item(Properties properties) { this.properties = properties; }
    public ItemStack getDefaultInstance() {
        ItemStack stack = new ItemStack(this);
        properties.delayed.forEach((type, value) -> stack.set((DataComponents) type, value.apply(HolderLookup.Provider.HOST)));
        return stack;
    }
    public void inventoryTick(ItemStack stack, ServerLevel level, Entity entity, EquipmentSlot slot) { }
    public void hurtEnemy(ItemStack stack, LivingEntity target, LivingEntity attacker) { }
    public void appendHoverText(ItemStack stack, TooltipContext context, TooltipDisplay display, Consumer<Component> tooltip,
            TooltipFlag flag) { }
    public interface TooltipContext { }
    public static class Properties {
        public ResourceKey<Item> id;
        public ToolMaterial sword;
        public float attackDamage, attackSpeed;
        public ArmorMaterial armor;
        public ArmorType armorType;
        public boolean fireResistant;
        public EntityType<?> spawnEgg;
        final Map<DataComponents<?>, Function<HolderLookup.Provider, ?>> delayed = new HashMap<>();
        public Properties setId(ResourceKey<Item> id) { this.id = id; return this; }
        public Properties fireResistant() { fireResistant = true; return this; }
        public Properties spawnEgg(EntityType<?> type) { spawnEgg = type; return this; }
        /**
         * Only stores damage, speed and material here; Minecraft turns them into tool and
         * attribute modifier components.
         */
        public Properties sword(ToolMaterial material, float damage, float speed) {
            attackDamage = damage + material.attackDamageBonus();
            attackSpeed = speed;
            sword = material;
            return this;
        }
        /**
         * Only records material and type here; Minecraft also sets durability, defense modifiers,
         * enchantability and the equippable slot.
         */
        public Properties humanoidArmor(ArmorMaterial material, ArmorType type) {
            armor = material;
            armorType = type;
            return this;
        }
        public <T> Properties delayedComponent(DataComponents<T> type, Function<HolderLookup.Provider, T> value) {
            delayed.put(type, value);
            return this;
        }
    }
}
