// Stand-in for Minecraft.
package net.minecraft.server.level;

import java.util.*;
import net.minecraft.core.*;
import net.minecraft.tags.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;
import net.minecraft.world.phys.*;

public class ServerLevel extends Level implements ServerLevelAccessor {
    private DimensionType dimensionType;
    public long clockTime;
    public boolean peaceful;
    public final StructureManager structures = new StructureManager();
    public final List<ItemStack> drops = new ArrayList<>();
    public final List<Entity> entities = new ArrayList<>();
    public ServerLevel(boolean hasSkyLight) { super(false); this.dimensionType = new DimensionType(hasSkyLight); }
    public DimensionType dimensionType() { return dimensionType; }
    public ServerLevel getLevel() { return this; }
    public long getOverworldClockTime() { return clockTime; }
    public StructureManager structureManager() { return structures; }
    public static class StructureManager {
        public final List<AABB> villagePieces = new ArrayList<>();
        public record StructureStart(boolean isValid) { }
        /**
         * Ignores the tag: any box in villagePieces matches, where the game looks for a structure
         * in that tag.
         */
        public StructureStart getStructureWithPieceAt(BlockPos pos, TagKey<Object> structures) {
            return new StructureStart(villagePieces.stream().anyMatch(piece -> piece.contains(pos.x(), pos.y(), pos.z())));
        }
    }
}
