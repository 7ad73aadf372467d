// Stand-in for Minecraft.
package net.minecraft.world.level.storage.loot;

import it.unimi.dsi.fastutil.objects.*;
import net.minecraft.resources.*;
import net.minecraft.world.item.*;
import net.minecraftforge.common.loot.*;

public record LootTable(Identifier getLootTableId, Item... items) {
    /**
     * Yields one stack per listed item with no pools or rolls, unlike Minecraft.
     */
    public ObjectArrayList<ItemStack> getRandomItems(LootContext context) {
        ObjectArrayList<ItemStack> loot = new ObjectArrayList<>();
        for (Item item : items) {
            loot.add(new ItemStack(item));
        }
        for (IGlobalLootModifier modifier : IGlobalLootModifier.LOADED) {
            loot = modifier.apply(this, loot, context);
        }
        return loot;
    }
}
