// Stand-in for Forge.
package net.minecraftforge.common.world;

import java.util.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.level.biome.*;

public class MobSpawnSettingsBuilder {
    private List<MobSpawnSettings.SpawnerData> spawners;
    public MobSpawnSettingsBuilder(MobSpawnSettings base) { this.spawners = new ArrayList<>(base.spawners()); }
    /**
     * Takes no mob category, unlike Forge's addSpawn.
     */
    public void addSpawn(EntityType<?> type, int weight, int minCount, int maxCount) {
        spawners.add(new MobSpawnSettings.SpawnerData(type, weight, minCount, maxCount));
    }
    public MobSpawnSettings build() { return new MobSpawnSettings(List.copyOf(spawners)); }
}
