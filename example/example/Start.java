// The start: loads the mod as the client would, then plays one short scene.
package example;

import br.com.cymevik.*;
import java.util.*;
import net.minecraft.core.*;
import net.minecraft.resources.*;
import net.minecraft.server.level.*;
import net.minecraft.util.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.biome.*;
import net.minecraft.world.level.storage.loot.*;
import net.minecraft.world.phys.*;
import net.minecraftforge.api.distmarker.*;
import net.minecraftforge.client.event.EntityRenderersEvent.*;
import net.minecraftforge.common.world.*;
import net.minecraftforge.event.entity.*;
import net.minecraftforge.fml.javafmlmod.*;

public class Start {
    public static void main(String[] args) throws Exception {
        // Must run before any get() call below; loading as the client also fills the renderer
        // providers that are read at the end.
        FMLJavaModLoadingContext.load(CymeVik.class, Dist.CLIENT);
        // true gives the level skylight, which the night spawn check needs; the same level then
        // collects the drops and the egg's spawn.
        ServerLevel level = new ServerLevel(true);
        Player player = new Player(level);
        EntityType<FractaryZombie> zombie = CymeVik.FRACTARY_ZOMBIE.get();
        for (ItemStack stack : CymeVik.TAB.get().getDisplayItems()) {
            System.out.println("1-3, 11 " + stack.getItem().properties.id.location().path() + " " + stack.getTooltipLines().stream()
                    .map(line -> line.getString()).toList());
            // Armor goes to its own slot and every other item goes to the off hand. The egg, the
            // last display item, replaces the sword there, so the main hand stays empty until the
            // sword is set below.
            player.setItemSlot(stack.getItem() instanceof FractalArmorItem a ? a.getEquipmentSlot() : EquipmentSlot.OFFHAND, stack);
        }
        // Twenty ticks reach the full set's 20-tick interval, so its effects are active by the
        // print below.
        for (int tick = 0; tick < 20; tick++) {
            player.tick();
        }
        player.jumpFromGround();
        System.out.println("4, 5 after 20 ticks: " + player.effects.keySet() + ", jump " + player.getDeltaMovement().y);
        FractaryZombie near = zombie.create(level), far = zombie.create(level);
        // With 0.3-block half widths, near's edge is 2.5 blocks from the eyes, inside the sword's
        // three-block reach. Far's edge is 4 blocks away, outside it, so far should keep 20
        // health.
        near.x = 2.8;
        far.x = 4.3;
        player.setItemSlot(EquipmentSlot.MAINHAND, CymeVik.FRACTAL_SWORD.get().getDefaultInstance());
        player.attack(near);
        player.attack(far);
        System.out.println("6-8 health 2.5 and 4 blocks away: " + near.health + ", " + far.health + "; drops " + level.drops.size());
        // 18000 falls within the night window of 13000 to 22999 that the spawn rule requires.
        level.clockTime = 18000;
        BlockPos pos = new BlockPos(0, 64, 0);
        System.out.println("9 spawns at night: " + SpawnPlacementRegisterEvent.checkSpawnRules(zombie, level,
                EntitySpawnReason.SPAWNER, pos, null));
        ((SpawnEggItem) CymeVik.FRACTARY_ZOMBIE_EGG.get()).useOn(level, pos);
        System.out.println("10 the egg spawned: " + level.entities);
        Biome biome = new Biome(MobSpawnSettings.EMPTY);
        // Running the modifiers on an empty biome leaves only the zombie entry they add.
        ModifiableBiomeInfo.applyBiomeModifiers(new Holder<>(null, biome, Set.of()));
        System.out.println("12 biome spawns: " + biome.naturalSpawns().spawners().size());
        LootTable dungeon = new LootTable(Identifier.parse("chests/simple_dungeon"));
        // The random is unseeded, so the six counts vary between runs; the table has no base
        // items, so each count is 0 or 1.
        LootContext context = new LootContext(level, Vec3.ZERO, new RandomSource(), dungeon.getLootTableId());
        System.out.println("13 pieces in six dungeon chests: " + Collections.nCopies(6, dungeon).stream()
                .map(table -> table.getRandomItems(context).size()).toList());
        System.out.println("14 zombie renderer: " + RegisterRenderers.PROVIDERS.get(zombie).get());
    }
}
