// Stand-in for Forge.
package net.minecraftforge.common.loot;

import it.unimi.dsi.fastutil.objects.*;
import java.util.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.storage.loot.*;

public interface IGlobalLootModifier {
    List<IGlobalLootModifier> LOADED = new ArrayList<>();
    ObjectArrayList<ItemStack> apply(LootTable table, ObjectArrayList<ItemStack> loot, LootContext context);
}
