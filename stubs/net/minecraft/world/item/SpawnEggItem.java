// Stand-in for Minecraft.
package net.minecraft.world.item;

import net.minecraft.core.*;
import net.minecraft.server.level.*;
import net.minecraft.world.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.monster.*;

public class SpawnEggItem extends Item {
    public SpawnEggItem(Properties properties) { super(properties); }

    /**
     * Unlike Minecraft, spawns at pos itself instead of the block beside the clicked face.
     */
    public void useOn(ServerLevel level, BlockPos pos) {
        Entity entity = properties.spawnEgg.create(level);
        entity.x = pos.x() + 0.5;
        entity.y = pos.y();
        entity.z = pos.z() + 0.5;
        if (entity instanceof Monster monster) {
            monster.finalizeSpawn(level, new DifficultyInstance(), EntitySpawnReason.SPAWN_ITEM_USE);
        }
        level.entities.add(entity);
    }
}
