// Stand-in for Minecraft.
package net.minecraft.world.item;

import java.util.*;
import net.minecraft.core.component.*;
import net.minecraft.network.chat.*;
import net.minecraft.server.level.*;
import net.minecraft.world.entity.*;

public class ItemStack {
    public static final ItemStack EMPTY = new ItemStack(new Item(new Item.Properties()));
    private Item item;
    private Map<DataComponents<?>, Object> components = new HashMap<>();
    public ItemStack(Item item) { this.item = item; }
    public Item getItem() { return item; }
    public boolean is(Item item) { return this.item == item; }
    public boolean isEmpty() { return item == EMPTY.item; }
    public <T> T getOrDefault(DataComponents<T> type, T fallback) { return (T) components.getOrDefault(type, fallback); }
    public <T> void set(DataComponents<T> type, T value) { components.put(type, value); }
    public void inventoryTick(ServerLevel level, Entity entity, EquipmentSlot slot) { item.inventoryTick(this, level, entity, slot); }
    public void hurtEnemy(LivingEntity target, LivingEntity attacker) { item.hurtEnemy(this, target, attacker); }
    public ItemStack copy() {
        ItemStack copy = new ItemStack(item);
        copy.components.putAll(components);
        return copy;
    }
    /**
     * Collects only the item's hover text; Minecraft's tooltip also begins with the item name and
     * adds other lines.
     */
    public List<Component> getTooltipLines() {
        List<Component> lines = new ArrayList<>();
        item.appendHoverText(this, null, null, lines::add, null);
        return lines;
    }
}
