// Stand-in for Minecraft.
package net.minecraft.world.level;

import net.minecraft.server.level.*;

public interface ServerLevelAccessor {
    DimensionType dimensionType();
    ServerLevel getLevel();
    record DimensionType(boolean hasSkyLight) { }
}
