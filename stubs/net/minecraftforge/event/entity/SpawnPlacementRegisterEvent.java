// Stand-in for Forge.
package net.minecraftforge.event.entity;

import java.util.*;
import net.minecraft.core.*;
import net.minecraft.util.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.levelgen.*;
import net.minecraftforge.eventbus.api.bus.*;

public class SpawnPlacementRegisterEvent {
    public static final EventBus<SpawnPlacementRegisterEvent> BUS = new EventBus<>();
    private static final Map<EntityType<?>, SpawnPredicate<?>> RULES = new HashMap<>();
    public enum Operation { REPLACE }
    public interface SpawnPredicate<T extends Entity> {
        boolean test(EntityType<T> type, ServerLevelAccessor level, EntitySpawnReason reason, BlockPos pos, RandomSource random);
    }
    public <T extends Entity> void register(EntityType<T> type, SpawnPlacementTypes placement, Heightmap.Types heightmap,
            SpawnPredicate<T> rule, Operation operation) {
        // Ignores placement, heightmap and operation and always replaces the rule; Forge also
        // supports AND and OR.
        RULES.put(type, rule);
    }
    public static <T extends Entity> boolean checkSpawnRules(EntityType<T> type, ServerLevelAccessor level,
            EntitySpawnReason reason, BlockPos pos, RandomSource random) {
        SpawnPredicate<T> rule = (SpawnPredicate<T>) RULES.get(type);
        return rule == null || rule.test(type, level, reason, pos, random);
    }
}
