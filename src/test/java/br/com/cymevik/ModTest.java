/*
 * Loads the mod once as the client, then checks its behaviour: registered names, the renderer, the
 * sword's hit and reach, the armor material, enchantment top-ups, the fractal loot bonus, the
 * creative tab, the full-set powers, the zombie's gear, drops and spawn rules, the egg, biome
 * spawns and chest loot. The five-piece set and the zombie type are static and are filled by load
 * before any test runs. The level, player and random are instance fields, so each test starts with
 * an empty level, no drops and a zero clock. assertFractalLoot holds the shared rule that a
 * generated piece keeps its base enchantments and gains exactly one more.
 */
package br.com.cymevik;

import static br.com.cymevik.CymeVik.*;
import static net.minecraft.world.effect.MobEffects.*;
import static net.minecraft.world.entity.EntitySpawnReason.*;
import static net.minecraft.world.entity.EquipmentSlot.*;
import static net.minecraft.world.item.enchantment.Enchantments.*;
import static org.junit.jupiter.api.Assertions.*;

import java.util.*;
import java.util.stream.*;
import net.minecraft.client.renderer.entity.*;
import net.minecraft.core.*;
import net.minecraft.core.component.*;
import net.minecraft.core.registries.*;
import net.minecraft.network.chat.*;
import net.minecraft.resources.*;
import net.minecraft.server.level.*;
import net.minecraft.tags.*;
import net.minecraft.util.*;
import net.minecraft.world.damagesource.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.monster.zombie.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.item.*;
import net.minecraft.world.item.enchantment.*;
import net.minecraft.world.item.equipment.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.biome.*;
import net.minecraft.world.level.storage.loot.*;
import net.minecraft.world.phys.*;
import net.minecraftforge.api.distmarker.*;
import net.minecraftforge.client.event.EntityRenderersEvent.*;
import net.minecraftforge.common.world.*;
import net.minecraftforge.event.entity.*;
import net.minecraftforge.fml.javafmlmod.*;
import net.minecraftforge.registries.*;
import org.junit.jupiter.api.*;

class ModTest {
    /**
     * Listed in the same order as set, so SLOTS.get(i) is where set.get(i) is worn: index 0 is the
     * sword's main hand and indices 1 to 4 are the armor slots.
     */
    static final List<EquipmentSlot> SLOTS = List.of(MAINHAND, HEAD, CHEST, LEGS, FEET);
    static final String DUNGEON = "chests/simple_dungeon";
    /**
     * Sword first, then helmet, chestplate, leggings and boots; filled by load and only read by
     * the tests.
     */
    static List<Item> set;
    static EntityType<FractaryZombie> zombies;
    /**
     * JUnit makes a new test instance for each test, so each test gets its own level and player
     * and nothing carries over from an earlier test.
     */
    final ServerLevel level = new ServerLevel(true);
    final Player player = new Player(level);
    final RandomSource random = new RandomSource();

    @BeforeAll
    static void load() throws Exception {
        // Loads as the client, so client-side registrations happen too, including the renderer
        // that theClientRegistersTheZombieRenderer reads.
        FMLJavaModLoadingContext.load(CymeVik.class, Dist.CLIENT);
        // Resolved only after loading, because the registry objects have no values until the mod
        // has registered them.
        set = Stream.of(FRACTAL_SWORD, FRACTAL_HELMET, FRACTAL_CHESTPLATE, FRACTAL_LEGGINGS, FRACTAL_BOOTS).map(RegistryObject::get).toList();
        zombies = FRACTARY_ZOMBIE.get();
    }

    /**
     * A stack without the component reads as EMPTY, so asking it for any enchantment's level gives
     * 0 rather than failing.
     */
    static ItemEnchantments enchantments(ItemStack stack) {
        return stack.getOrDefault(DataComponents.ENCHANTMENTS, ItemEnchantments.EMPTY);
    }

    /**
     * Fails through getOrThrow if the key is not in the host provider's enchantment registry.
     */
    static Holder<Enchantment> enchantment(ResourceKey<Enchantment> key) {
        return HolderLookup.Provider.HOST.lookupOrThrow(Registries.ENCHANTMENT).getOrThrow(key);
    }

    /**
     * Gives 0 for an enchantment the stack lacks, which is the value the bonus search and the
     * raise checks compare against.
     */
    static int level(ItemStack stack, ResourceKey<Enchantment> key) { return enchantments(stack).getLevel(enchantment(key)); }

    /** The base enchantments and one more at level 10, no curse, that fits the item and the rest. */
    static void assertFractalLoot(ItemStack stack) {
        // The default instance carries the item's base enchantments, so base is what the item
        // always has and all is what this stack has.
        ItemEnchantments base = enchantments(stack.getItem().getDefaultInstance()), all = enchantments(stack);
        // Each base enchantment must stay at exactly its base level, neither raised nor lowered.
        base.entrySet().forEach(entry -> assertEquals(entry.getIntValue(), all.getLevel(entry.getKey())));
        // With exactly one extra enchantment, reduce returns it. With none, get() throws on the
        // empty Optional. With two or more, the accumulator gives null and reduce throws. So any
        // count other than one fails.
        Holder<Enchantment> bonus = all.keySet().stream().filter(e -> base.getLevel(e) == 0).reduce((a, b) -> null).get();
        // The bonus must be at level 10, outside the curse tag, and able to go on this item.
        assertTrue(all.getLevel(bonus) == 10 && !bonus.is(EnchantmentTags.CURSE) && bonus.value().canEnchant(stack));
        // It must also be compatible with every base enchantment; for the sword, that means with
        // Looting and Fire Aspect.
        base.keySet().forEach(other -> assertTrue(Enchantment.areCompatible(bonus, other)));
    }

    static void assertWearsTheSet(LivingEntity wearer) {
        // Item order must match SLOTS exactly: the sword in the main hand, then the helmet through
        // the boots in HEAD through FEET.
        assertEquals(set, SLOTS.stream().map(slot -> wearer.getItemBySlot(slot).getItem()).toList());
        // Each worn piece must be generated loot with its single bonus, not a plain default
        // instance.
        SLOTS.forEach(slot -> assertFractalLoot(wearer.getItemBySlot(slot)));
    }

    static void assertTooltip(Item item, String... keys) {
        // Expects one line per key, in the given order, with the expected text read from whatever
        // Component.LANG holds under the tooltip.fractal_stormlight prefix.
        assertEquals(Stream.of(keys).map(key -> Component.LANG.get("tooltip.fractal_stormlight." + key)).toList(),
                item.getDefaultInstance().getTooltipLines().stream().map(Component::getString).toList());
    }

    static <T> T registered(DeferredRegister<T> register, String name) {
        // Reads the entry back from the shared registry using the register's own key, so a wrong
        // namespace or name fails here with getOrThrow.
        return Registry.of(register.registry()).getOrThrow(register.key(name)).value();
    }

    /**
     * Each item's id must be the key its register builds for its name. The entity type, tab and
     * both codecs must be the same objects found under their registered names.
     */
    @Test
    void loadingRegistersEachEntryUnderTheModsName() {
        List.of("espada_fractal", "elmo_fractal", "peitoral_fractal", "calcas_fractais", "botas_fractais", "ovo_zumbi_fractario")
                .forEach(name -> assertEquals(ITEMS.key(name), registered(ITEMS, name).properties.id));
        assertEquals(List.of(zombies, TAB.get(), FractarySpawns.CODEC, StructureChestLootModifier.CODEC), List.of(
                registered(ENTITIES, "zumbi_fractario"), registered(TABS, MOD_ID), registered(BIOME_MODIFIERS, "fractary_spawns"),
                registered(LOOT_MODIFIERS, "structure_chest_equipment")));
        // The type's factory must build the mod's own zombie class.
        assertInstanceOf(FractaryZombie.class, zombies.create(level));
    }

    @Test
    void theClientRegistersTheZombieRenderer() {
        // PROVIDERS maps the type to a renderer factory; calling get() builds a renderer so its
        // class can be checked.
        assertInstanceOf(ZombieRenderer.class, RegisterRenderers.PROVIDERS.get(zombies).get());
    }

    @Test
    void theSwordsHitBurnsAndPoisonsForTheAttacker() {
        Item.Properties sword = set.get(0).properties;
        ItemStack stack = set.get(0).getDefaultInstance();
        Player target = new Player(level);
        // hurtEnemy with the test's player as the attacker applies the sword's hit effects to
        // target.
        stack.hurtEnemy(target, player);
        // Expected values: 19 damage, -2.4 speed, fire resistant, Looting 10, Fire Aspect 2, then
        // 160 fire ticks (8 seconds at 20 ticks each) and a 100-tick poison whose source is the
        // attacking player.
        assertEquals(List.of(19.0F, -2.4F, true, 10, 2, 160, 100, player), List.of(sword.attackDamage, sword.attackSpeed,
                sword.fireResistant, level(stack, LOOTING), level(stack, FIRE_ASPECT), target.remainingFireTicks,
                target.effects.get(POISON).duration, target.effects.get(POISON).source));
        assertTooltip(set.get(0), "reach", "poison", "drop");
    }

    @Test
    void armorTakesItsSlotFromItsTypeAndNetheritesStatsButTheFractalAsset() {
        // The material's text must equal Netherite's with only the asset id changed, from
        // minecraft's netherite to the mod's fractal, so every other stat matches Netherite.
        assertEquals(ArmorMaterials.NETHERITE.toString().replace("minecraft, path=netherite", MOD_ID + ", path=fractal"),
                FractalArmorItem.MATERIAL.toString());
        // Starts at 1 to skip the sword; SLOTS.get(i) then gives HEAD, CHEST, LEGS and FEET in
        // turn.
        for (int i = 1; i < 5; i++) {
            FractalArmorItem piece = (FractalArmorItem) set.get(i);
            // Each piece must have its own slot, the shared material, fire resistance and
            // Protection 6.
            assertEquals(List.of(SLOTS.get(i), FractalArmorItem.MATERIAL, true, 6), List.of(piece.getEquipmentSlot(),
                    piece.properties.armor, piece.properties.fireResistant, level(piece.getDefaultInstance(), PROTECTION)));
            assertTooltip(piece, "full_set", "armor_effects");
        }
    }

    @Test
    void inventoryTicksRaiseLoweredBaseLevelsAndNeverLowerAny() {
        ItemStack armor = set.get(2).getDefaultInstance(), sword = set.get(0).getDefaultInstance();
        // Lowers Protection below its base of 6, and adds Unbreaking, which is not a base
        // enchantment.
        EnchantmentHelper.updateEnchantments(armor, levels -> {
            levels.set(enchantment(PROTECTION), 2);
            levels.set(enchantment(UNBREAKING), 3);
        });
        // Looting 11 is one above the sword's base of 10.
        EnchantmentHelper.updateEnchantments(sword, levels -> levels.set(enchantment(LOOTING), 11));
        armor.inventoryTick(level, player, CHEST);
        sword.inventoryTick(level, player, MAINHAND);
        // Trace: Protection 2 is raised back to 6, the extra Unbreaking 3 is left alone, Looting
        // 11 is not lowered to 10, and the untouched Fire Aspect stays at 2.
        assertEquals(List.of(6, 3, 11, 2), List.of(level(armor, PROTECTION), level(armor, UNBREAKING), level(sword, LOOTING),
                level(sword, FIRE_ASPECT)));
    }

    @Test
    void fractalLootAddsOneCompatibleNonCurseBonusAtTen() {
        // The 100 draws cycle i % 5 over all five items, 20 of each, using the shared unseeded
        // random.
        IntStream.range(0, 100).forEach(i -> assertFractalLoot(FractalLoot.createEquipment(set.get(i % 5), random, level.registryAccess())));
        // No enchantment supports the egg, so there is no bonus to give it.
        assertThrows(IllegalStateException.class, () -> FractalLoot.createEquipment(FRACTARY_ZOMBIE_EGG.get(), random,
                level.registryAccess()));
    }

    @Test
    void theTabFollowsCombatWithTheSwordIconAndTheEnchantedSet() {
        List<ItemStack> shown = TAB.get().getDisplayItems();
        // The tab must come after the vanilla combat tab and use the sword as its icon.
        assertEquals(List.of(List.of(CreativeModeTabs.COMBAT), set.get(0)), List.of(TAB.get().tabsBefore, TAB.get().getIconItem().getItem()));
        // Display order: the five set items, then the egg.
        assertEquals(Stream.concat(set.stream(), Stream.of(FRACTARY_ZOMBIE_EGG.get())).toList(),
                shown.stream().map(ItemStack::getItem).toList());
        // Enchantment counts per shown stack: two on the sword (Looting and Fire Aspect), one on
        // each armor piece (Protection) and none on the egg.
        assertEquals(List.of(2, 1, 1, 1, 1, 0), shown.stream().map(stack -> enchantments(stack).keySet().size()).toList());
    }

    /**
     * Dresses a living entity of the player type in the four armor pieces only (indices 1 to 4, no
     * sword), then ticks it. The level is passed in so a plain Level can be used to check
     * server-only behaviour.
     */
    LivingEntity wearer(Level level, int ticks) {
        LivingEntity wearer = new LivingEntity(EntityType.PLAYER, level);
        IntStream.range(1, 5).forEach(i -> wearer.setItemSlot(SLOTS.get(i), set.get(i).getDefaultInstance()));
        IntStream.range(0, ticks).forEach(i -> wearer.tick());
        return wearer;
    }

    /**
     * Makes the entity jump and returns the upward speed that results.
     */
    static double jumpHeight(LivingEntity living) {
        living.jumpFromGround();
        return living.getDeltaMovement().y;
    }

    @Test
    void theFullSetGivesItsPowersEveryTwentyTicksOnTheServer() {
        // After 19 ticks the wearer is one tick short of the 20-tick interval; the swimmer is
        // never ticked, so it has no effects.
        LivingEntity wearer = wearer(level, 19), swimmer = wearer(level, 0);
        swimmer.inWater = true;
        // Lowers the helmet's Protection before the 20th tick, so the assertion below shows that
        // tick raising it back to 6.
        EnchantmentHelper.updateEnchantments(wearer.getItemBySlot(HEAD), levels -> levels.set(enchantment(PROTECTION), 2));
        assertEquals(Set.of(), wearer.effects.keySet());
        wearer.tick();
        // Effects are compared by amplifier and duration: Speed 1, Jump Boost 8 and Dolphin's
        // Grace 2, each lasting 60 ticks, which outlasts the 20-tick gap before they are given
        // again.
        assertEquals(Map.of(SPEED, List.of(1, 60), JUMP_BOOST, List.of(8, 60), DOLPHINS_GRACE, List.of(2, 60)), wearer.effects
                .values().stream().collect(Collectors.toMap(effect -> effect.effect, e -> List.of(e.amplifier, e.duration))));
        // jumpFromGround gives 0.42 + 0.1 × (8 + 1) = 1.32, so the remaining 0.031 of the expected
        // 1.351 must come from the jump event. Being in water alone leaves the swimmer at 0.42.
        // Twenty ticks on a plain Level give no effects.
        assertEquals(List.of(6, 1.351, 0.42, Set.of()), List.of(level(wearer.getItemBySlot(HEAD), PROTECTION), jumpHeight(wearer),
                jumpHeight(swimmer), wearer(new Level(true), 20).effects.keySet()));
    }

    /**
     * Puts a fresh target with 20 health at the given x and lets the test's player attack it with
     * whatever it holds.
     */
    LivingEntity attacked(double x) {
        LivingEntity target = new LivingEntity(EntityType.PLAYER, level);
        target.x = x;
        player.attack(target);
        return target;
    }

    @Test
    void theSwordReachesThreeBlocksFromTheEyes() {
        player.setItemSlot(MAINHAND, set.get(0).getDefaultInstance());
        // Boxes are 0.6 wide, so a target at 2.8 is 2.5 blocks from the eyes and one at 4.3 is 4 away.
        LivingEntity near = attacked(2.8), far = attacked(4.3);
        // near loses health and burns for 160 ticks; far is out of reach and keeps all 20 health.
        assertEquals(List.of(true, 160, 20.0F), List.of(near.health < 20, near.remainingFireTicks, far.health));
    }

    @Test
    void theZombieWearsARandomizedSetAndDropsItWhenAPlayerKillsIt() {
        // unhit is the control: it dies without ever being hit by a player.
        FractaryZombie zombie = zombies.create(level), unhit = zombies.create(level);
        assertWearsTheSet(zombie);
        // 100 damage from a source with no entity kills unhit without a recent player hit, so it
        // must add nothing to drops.
        unhit.hurt(new DamageSource(null), 100);
        // A player hit here makes the later death count as recently hit by a player.
        player.attack(zombie);
        // The killing blow has no entity, yet the player hit just before still counts.
        zombie.hurt(new DamageSource(null), 100);
        // drops must hold exactly the five set items in SLOTS order, and none from unhit.
        assertEquals(set, level.drops.stream().map(ItemStack::getItem).toList());
        // Dropping also empties every slot, so the gear does not stay on the dead zombie.
        SLOTS.forEach(slot -> assertTrue(zombie.getItemBySlot(slot).isEmpty()));
        Zombie plain = new Zombie(zombies, level);
        // Both zombies are put in water. The fractary zombie must neither pick up loot nor
        // convert; the plain zombie, built from the same type, still converts.
        zombie.inWater = plain.inWater = true;
        assertEquals(List.of(false, false, true), List.of(zombie.canPickUpLoot(), zombie.isUnderWaterConverting(),
                plain.isUnderWaterConverting()));
    }

    /**
     * Sets the level clock, then asks the registered spawn rule about the block at (0, 64, 0).
     */
    boolean spawns(ServerLevel level, long time, EntitySpawnReason reason) {
        level.clockTime = time;
        return SpawnPlacementRegisterEvent.checkSpawnRules(zombies, level, reason, new BlockPos(0, 64, 0), random);
    }

    @Test
    void zombiesSpawnOnlyAtNightUnderSkylightOutsidePeaceful() {
        ServerLevel peaceful = new ServerLevel(true);
        peaceful.peaceful = true;
        // Only night (18000) with skylight outside peaceful spawns. Day (6000), no skylight, or
        // peaceful each prevents it.
        assertEquals(List.of(true, false, false, false), List.of(spawns(level, 18000, SPAWNER), spawns(level, 6000, SPAWNER),
                spawns(new ServerLevel(false), 18000, SPAWNER), spawns(peaceful, 18000, SPAWNER)));
        // Night runs from 13000 to 22999 inclusive, so 12999 and 23000 fall outside it; a negative
        // time, -6000, is counted as night as well.
        assertEquals(List.of(false, true, true, false, true), Stream.of(12999, 13000, 22999, 23000, -6000)
                .map(FractaryZombie::isNightTime).toList());
    }

    @Test
    void theEggSpawnsAnEquippedZombieWhereItIsUsed() {
        ((SpawnEggItem) FRACTARY_ZOMBIE_EGG.get()).useOn(level, new BlockPos(3, 64, 5));
        FractaryZombie zombie = (FractaryZombie) level.entities.get(0);
        // Exactly one entity, placed at the block's centre: 3 + 0.5 and 5 + 0.5, with y left at
        // the block's 64.
        assertEquals(List.of(1, 3.5, 64.0, 5.5), List.of(level.entities.size(), zombie.x, zombie.y, zombie.z));
        // An egg spawn gets the same generated set as any other spawn.
        assertWearsTheSet(zombie);
    }

    @Test
    void biomeModifiersAddTheZombieOnce() {
        Biome biome = new Biome(MobSpawnSettings.EMPTY);
        ModifiableBiomeInfo.applyBiomeModifiers(new Holder<>(null, biome, Set.of()));
        // The list must hold exactly one entry (weight 10, groups of 1 to 1), so the modifiers add
        // the zombie only once.
        assertEquals(List.of(new MobSpawnSettings.SpawnerData(zombies, 10, 1, 1)), biome.naturalSpawns().spawners());
    }

    /**
     * Rolls the dungeon table with the given base items. The context names queried as the table
     * being looked up and gives origin as the position; a null origin models a roll with no
     * location.
     */
    List<ItemStack> roll(RandomSource random, Vec3 origin, String queried, Item... items) {
        return new LootTable(Identifier.parse(DUNGEON), items).getRandomItems(new LootContext(level, origin,
                random, Identifier.parse(queried)));
    }

    @Test
    void aThirdOfStructureChestRollsGainAFractalPiece() {
        // Seed 5 fixes the 300 rolls, so the 70 to 130 window around the expected 100 (a third of
        // 300) is always checked against the same sequence.
        random.setSeed(5);
        List<ItemStack> gained = IntStream.range(0, 300).mapToObj(i -> roll(random, Vec3.ZERO, DUNGEON))
                .flatMap(List::stream).toList();
        assertTrue(gained.size() > 70 && gained.size() < 130);
        // Every gained piece must also be valid fractal loot.
        gained.forEach(ModTest::assertFractalLoot);
    }

    @Test
    void villagesSpecialTablesNestedRollsMissingOriginsAndFractalChestsGainNothing() {
        // None of these ids counts as a structure chest table: village chests, a bonus chest, a
        // dispenser and trial chamber rewards.
        Stream.of("chests/village/village_armorer", "chests/village_house", "chests/spawn_bonus_chest",
                "chests/jungle_temple_dispenser", "chests/trial_chambers/reward")
                .forEach(table -> assertFalse(StructureChestLootModifier.isStructureChestTable(Identifier.parse(table)), table));
        // This random always draws 0, so every roll that reaches the chance gains a piece.
        RandomSource lucky = new RandomSource() {
            public int nextInt(int bound) {
                return 0;
            }
        };
        // A village piece covering (8, 8, 8) to (9, 9, 9), so a roll at (8, 8, 8) falls inside it.
        level.structures.villagePieces.add(new AABB(8, 8, 8, 9, 9, 9));
        // Trace: the dungeon roll at the origin gains 1 piece. A context naming the igloo table
        // gains 0. No origin gains 0. A dungeon roll that already holds boots gains nothing, so
        // its size stays at 1. A roll inside the village piece gains 0.
        assertEquals(List.of(1, 0, 0, 1, 0), Stream.of(roll(lucky, Vec3.ZERO, DUNGEON), roll(lucky, Vec3.ZERO, "chests/igloo_chest"),
                roll(lucky, null, DUNGEON), roll(lucky, Vec3.ZERO, DUNGEON, set.get(4)), roll(lucky, new Vec3(8, 8, 8), DUNGEON))
                .map(List::size).toList());
    }
}
