// Stand-in for Minecraft.
package net.minecraft.world.level.biome;

import java.util.*;
import net.minecraft.world.entity.*;

/**
 * One list for all categories, unlike Minecraft's per-category weighted lists.
 */
public record MobSpawnSettings(List<SpawnerData> spawners) {
    public static final MobSpawnSettings EMPTY = new MobSpawnSettings(List.of());
    public record SpawnerData(EntityType<?> type, int weight, int minCount, int maxCount) {
    }
}
