/*
 * Defines a zombie that starts with the full fractal sword and armor set, built through
 * FractalLoot on the server, and never picks up loot or drops gear by vanilla chance; the set is
 * handed over only when a player recently hit it. The set is applied in the constructor and again
 * when spawn equipment is populated. While it holds the fractal sword, its melee reach comes from
 * CombatEvents and its on-hit effects from FractalSwordItem. Spawning needs a skylit dimension at
 * night, and natural spawns pass a further percentage roll.
 */
package br.com.cymevik;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntitySpawnReason;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.monster.zombie.Zombie;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;

public final class FractaryZombie extends Zombie
{
    /**
     * Out of 100: canSpawn lets a natural spawn through only when nextInt(100) returns 0 to 14.
     */
    public static final int NATURAL_SPAWN_CHANCE_PERCENT = 15;

    public FractaryZombie(EntityType<? extends Zombie> type, Level level)
    {
        super(type, level);
        // Equipping here covers every way the entity is created, including client-side
        // construction, before any spawn setup runs.
        equipFractalSet(getRandom());
    }

    private ItemStack equipment(Item item, RandomSource random)
    {
        // The client gets a plain default stack; only the server builds the stack through
        // FractalLoot with the level's registries.
        return level().isClientSide() ? item.getDefaultInstance() : FractalLoot.createEquipment(item, random, registryAccess());
    }

    private void equipFractalSet(RandomSource random)
    {
        setItemSlot(EquipmentSlot.MAINHAND,
                equipment(CymeVik.FRACTAL_SWORD.get(), random));
        setItemSlot(EquipmentSlot.HEAD,
                equipment(CymeVik.FRACTAL_HELMET.get(), random));
        setItemSlot(EquipmentSlot.CHEST,
                equipment(CymeVik.FRACTAL_CHESTPLATE.get(), random));
        setItemSlot(EquipmentSlot.LEGS,
                equipment(CymeVik.FRACTAL_LEGGINGS.get(), random));
        setItemSlot(EquipmentSlot.FEET,
                equipment(CymeVik.FRACTAL_BOOTS.get(), random));
        // A zero drop chance in every slot keeps the vanilla death drop from also throwing the
        // gear, which leaves dropCustomDeathLoot as the only way it drops.
        for (EquipmentSlot slot : EquipmentSlot.values())
        {
            setDropChance(slot, 0.0F);
        }
        // Without this the zombie could swap its set for items lying nearby.
        setCanPickUpLoot(false);
    }

    protected void populateDefaultEquipmentSlots(RandomSource random, DifficultyInstance difficulty)
    {
        // Replaces the zombie's usual random weapon and armor with the fixed set.
        equipFractalSet(random);
    }

    /**
     * Left empty so spawn setup adds no difficulty-based enchantments on top of the rolled set.
     */
    protected void populateDefaultEquipmentEnchantments(ServerLevelAccessor level,
            RandomSource random, DifficultyInstance difficulty)
    {
    }

    @Override
    public boolean isWithinMeleeAttackRange(LivingEntity target)
    {
        return getMainHandItem().is(CymeVik.FRACTAL_SWORD.get())
                ? CombatEvents.withinSwordReach(this, target)
                : super.isWithinMeleeAttackRange(target);
    }

    @Override
    public boolean doHurtTarget(ServerLevel level, Entity target)
    {
        boolean hit = super.doHurtTarget(level, target);
        if (hit && target instanceof LivingEntity living
                && getMainHandItem().is(CymeVik.FRACTAL_SWORD.get()))
        {
            FractalSwordItem.applyHitEffects(living, this);
        }
        return hit;
    }

    public static boolean isNightTime(long dayTime)
    {
        // floorMod keeps negative times within 0 to 23999; for example 37000 gives 13000 (night)
        // and -1000 gives 23000 (not night).
        long time = Math.floorMod(dayTime, 24000L);
        return time >= 13000L && time < 23000L;
    }

    public static boolean canSpawn(EntityType<FractaryZombie> type, ServerLevelAccessor level,
            EntitySpawnReason reason, BlockPos pos, RandomSource random)
    {
        // The checks short-circuit left to right, so the percentage roll only draws from random
        // for NATURAL spawns that passed every other rule.
        return level.dimensionType().hasSkyLight()
                && isNightTime(level.getLevel().getOverworldClockTime())
                && Monster.checkMonsterSpawnRules(type, level, reason, pos, random)
                && (reason != EntitySpawnReason.NATURAL
                        || random.nextInt(100) < NATURAL_SPAWN_CHANCE_PERCENT);
    }

    protected boolean convertsInWater()
    {
        // Returning false keeps it from turning into a drowned when submerged, which would lose
        // the fractal set.
        return false;
    }

    @Override
    protected void dropCustomDeathLoot(ServerLevel level, DamageSource source, boolean recentlyHit)
    {
        super.dropCustomDeathLoot(level, source, recentlyHit);
        // The set is dropped only when recentlyHit is true; otherwise nothing from the set drops,
        // since every drop chance is zero.
        if (!recentlyHit)
        {
            return;
        }

        for (EquipmentSlot slot : new EquipmentSlot[] {
                EquipmentSlot.MAINHAND,
                EquipmentSlot.HEAD,
                EquipmentSlot.CHEST,
                EquipmentSlot.LEGS,
                EquipmentSlot.FEET })
        {
            ItemStack stack = getItemBySlot(slot);
            if (!stack.isEmpty())
            {
                // Drops a copy and then empties the slot, so the same stack cannot be dropped
                // again.
                spawnAtLocation(level, stack.copy());
                setItemSlot(slot, ItemStack.EMPTY);
            }
        }
    }
}
