// Stand-in for Forge.
package net.minecraftforge.common.loot;

import com.mojang.serialization.codecs.*;
import it.unimi.dsi.fastutil.objects.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.storage.loot.*;
import net.minecraft.world.level.storage.loot.predicates.*;

public abstract class LootModifier implements IGlobalLootModifier {
    /**
     * Ignores the conditions, so apply always runs doApply; Forge tests them first.
     */
    protected LootModifier(LootItemCondition[] conditions) { }
    protected static <T> RecordCodecBuilder.Field<LootItemCondition[]> codecStart(RecordCodecBuilder.Instance<T> instance) {
        return json -> {
            // Rejects any condition, where Forge decodes them.
            if (!json.getAsJsonArray("conditions").isEmpty()) { throw new IllegalArgumentException("Unknown condition"); }
            return new LootItemCondition[0];
        };
    }
    public ObjectArrayList<ItemStack> apply(LootTable table, ObjectArrayList<ItemStack> loot, LootContext context) {
        return doApply(table, loot, context);
    }
    protected abstract ObjectArrayList<ItemStack> doApply(LootTable table, ObjectArrayList<ItemStack> loot, LootContext context);
}
