// Stand-in for Minecraft.
package net.minecraft.world.entity;

import net.minecraft.core.*;
import net.minecraft.server.level.*;
import net.minecraft.util.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;
import net.minecraft.world.phys.*;

public class Entity {
    public final EntityType<?> type;
    private Level level;
    private RandomSource random = new RandomSource();
    private Vec3 motion = Vec3.ZERO;
    public double x, y, z;
    public boolean inWater, inLava;
    public int remainingFireTicks, tickCount;
    public Entity(EntityType<?> type, Level level) {
        this.type = type;
        this.level = level;
    }
    public Level level() { return level; }
    public RandomSource getRandom() { return random; }
    public HolderLookup.Provider registryAccess() { return level.registryAccess(); }
    public Vec3 getEyePosition() { return new Vec3(x, y + type.height * 0.85, z); }
    public Vec3 getDeltaMovement() { return motion; }
    public void setDeltaMovement(double x, double y, double z) { motion = new Vec3(x, y, z); }
    public boolean isInWater() { return inWater; }
    public boolean isInLava() { return inLava; }
    public void igniteForSeconds(float seconds) { remainingFireTicks = Math.max(remainingFireTicks, (int) (seconds * 20)); }
    /**
     * Only adds the stack to drops, where the game spawns an item entity.
     */
    public void spawnAtLocation(ServerLevel level, ItemStack stack) { level.drops.add(stack); }
    public AABB getBoundingBox() {
        double half = type.width / 2;
        return new AABB(x - half, y, z - half, x + half, y + type.height, z + half);
    }
}
