// Stand-in for Minecraft.
package net.minecraft.world.level.storage.loot;

import net.minecraft.resources.*;
import net.minecraft.server.level.*;
import net.minecraft.util.*;
import net.minecraft.world.level.storage.loot.parameters.*;
import net.minecraft.world.phys.*;

public record LootContext(ServerLevel getLevel, Vec3 origin, RandomSource getRandom, Identifier getQueriedLootTableId) {
    /**
     * Only ORIGIN is present here; any other parameter gives null.
     */
    public <T> T getOptional(LootContextParams<T> param) { return param == LootContextParams.ORIGIN ? (T) origin : null; }
}
