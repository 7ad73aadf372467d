/*
 * Adds one fractal weapon or armor piece to chest loot generated inside structures, at a 33
 * percent chance. Village chests, a few chest tables that are excluded by name, and loot that
 * already holds fractal gear are left unchanged. isStructureChestTable filters by table id, and
 * doApply then rechecks the chest position against the village structure tag before it rolls.
 * CODEC carries only the inherited conditions, so the modifier has no configurable fields.
 */
package br.com.cymevik;

import com.mojang.serialization.MapCodec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import it.unimi.dsi.fastutil.objects.ObjectArrayList;

import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.Identifier;
import net.minecraft.tags.StructureTags;
import net.minecraft.util.RandomSource;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.storage.loot.LootContext;
import net.minecraft.world.level.storage.loot.LootTable;
import net.minecraft.world.level.storage.loot.parameters.LootContextParams;
import net.minecraft.world.level.storage.loot.predicates.LootItemCondition;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.loot.IGlobalLootModifier;
import net.minecraftforge.common.loot.LootModifier;

public final class StructureChestLootModifier extends LootModifier
{
    public static final int CHANCE_PERCENT = 33;
    public static final MapCodec<StructureChestLootModifier> CODEC = RecordCodecBuilder.mapCodec(instance -> codecStart(instance)
            .apply(instance, StructureChestLootModifier::new));

    public StructureChestLootModifier(LootItemCondition[] conditions)
    {
        super(conditions);
    }

    public static boolean isStructureChestTable(Identifier id)
    {
        // The null check comes first, so the later path calls and doApply's equals never receive a
        // null id.
        if (id == null || !id.getPath().startsWith("chests/"))
        {
            return false;
        }
        String path = id.getPath();
        // Any path segment naming a village disqualifies the table; for example
        // "chests/village/village_armorer" fails at the "village" segment.
        for (String segment : path.split("/"))
        {
            if (segment.equals("village") || segment.equals("villages") || segment.startsWith("village_"))
            {
                return false;
            }
        }
        // These tables share the chests/ prefix but are excluded by name: the spawn bonus chest,
        // the jungle temple dispenser and trial chamber rewards.
        return !path.equals("chests/spawn_bonus_chest")
                && !path.equals("chests/jungle_temple_dispenser")
                && !path.startsWith("chests/trial_chambers/reward");
    }

    protected ObjectArrayList<ItemStack> doApply(LootTable table, ObjectArrayList<ItemStack> generatedLoot,
            LootContext context)
    {
        Identifier id = table.getLootTableId();
        // Matching the queried id limits this to the table that was actually requested, not tables
        // it pulls in, and existing fractal gear stops a second piece from being added.
        if (!isStructureChestTable(id)
                || !id.equals(context.getQueriedLootTableId())
                || generatedLoot.stream().anyMatch(StructureChestLootModifier::isFractalEquipment))
        {
            return generatedLoot;
        }

        Vec3 origin = context.getOptional(LootContextParams.ORIGIN);
        if (origin == null)
        {
            return generatedLoot;
        }
        // A chest whose table id passed the filter may still sit inside a village piece, so this
        // position check catches that case.
        if (context.getLevel().structureManager().getStructureWithPieceAt(BlockPos.containing(origin),
                StructureTags.VILLAGE).isValid())
        {
            return generatedLoot;
        }

        RandomSource random = context.getRandom();
        // Continues only on rolls of 0 to 32, which is 33 of every 100.
        if (random.nextInt(100) >= CHANCE_PERCENT)
        {
            return generatedLoot;
        }

        List<Item> equipment = List.of(
                CymeVik.FRACTAL_SWORD.get(),
                CymeVik.FRACTAL_HELMET.get(),
                CymeVik.FRACTAL_CHESTPLATE.get(),
                CymeVik.FRACTAL_LEGGINGS.get(),
                CymeVik.FRACTAL_BOOTS.get());
        // Picks one of the five items uniformly, using the same random source as the chance roll.
        generatedLoot.add(FractalLoot.createEquipment(
                equipment.get(random.nextInt(equipment.size())), random, context.getLevel().registryAccess()));
        return generatedLoot;
    }

    private static boolean isFractalEquipment(ItemStack stack)
    {
        return stack.getItem() instanceof FractalSwordItem || stack.getItem() instanceof FractalArmorItem;
    }

    public MapCodec<? extends IGlobalLootModifier> codec()
    {
        return CODEC;
    }
}
