// Stand-in for Minecraft.
package net.minecraft.world.attribute;

import net.minecraft.world.level.biome.*;

public class EnvironmentAttributes<V> {
    public static final EnvironmentAttributes<MobSpawnSettings> NATURAL_MOB_SPAWNS = new EnvironmentAttributes<>();
}
