// Stand-in for Minecraft.
package net.minecraft.world.entity.monster;

import java.util.*;
import net.minecraft.core.*;
import net.minecraft.server.level.*;
import net.minecraft.util.*;
import net.minecraft.world.*;
import net.minecraft.world.damagesource.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;

public class Monster extends LivingEntity {
    public final float[] dropChances = new float[EquipmentSlot.values().length];
    private boolean canPickUpLoot = true;
    public Monster(EntityType<? extends Monster> type, Level level) {
        super(type, level);
        Arrays.fill(dropChances, 0.085F);
    }
    public void setDropChance(EquipmentSlot slot, float chance) { dropChances[slot.ordinal()] = chance; }
    public void setCanPickUpLoot(boolean canPickUpLoot) { this.canPickUpLoot = canPickUpLoot; }
    public boolean canPickUpLoot() { return canPickUpLoot; }
    protected void populateDefaultEquipmentSlots(RandomSource random, DifficultyInstance difficulty) { }
    protected void populateDefaultEquipmentEnchantments(ServerLevelAccessor level, RandomSource random, DifficultyInstance difficulty) { }
    public boolean doHurtTarget(ServerLevel level, Entity target) {
        // Deals a fixed 3 damage here, while Minecraft reads the attack damage attribute.
        return target instanceof LivingEntity living && living.hurt(new DamageSource(this), 3);
    }
    public void finalizeSpawn(ServerLevelAccessor level, DifficultyInstance difficulty, EntitySpawnReason reason) {
        populateDefaultEquipmentSlots(getRandom(), difficulty);
        populateDefaultEquipmentEnchantments(level, getRandom(), difficulty);
    }
    public boolean isWithinMeleeAttackRange(LivingEntity target) {
        double dx = target.x - x, dz = target.z - z, reach = type.width * 2;
        return dx * dx + dz * dz <= reach * reach + target.type.width;
    }
    protected void dropCustomDeathLoot(ServerLevel level, DamageSource source, boolean recentlyHit) {
        for (EquipmentSlot slot : EquipmentSlot.values()) {
            if (!getItemBySlot(slot).isEmpty() && getRandom().nextFloat() < dropChances[slot.ordinal()]) {
                spawnAtLocation(level, getItemBySlot(slot));
                setItemSlot(slot, ItemStack.EMPTY);
            }
        }
    }
    public static boolean checkMonsterSpawnRules(EntityType<? extends Monster> type, ServerLevelAccessor level,
            EntitySpawnReason reason, BlockPos pos, RandomSource random) {
        // Checks only for peaceful difficulty, while Minecraft also requires darkness for most
        // spawn reasons and its general mob spawn rules.
        return !level.getLevel().peaceful;
    }
}
