/*
 * Mod entry point. It declares the deferred registers for items, entity types, the creative tab,
 * and the biome modifier and loot modifier codecs, plus the registry objects held in them. The
 * constructor attaches every register to the mod bus group, and also subscribes listeners that
 * give the zombie entity its attributes and spawn placement rule. Several suppliers call get() on
 * other entries: the spawn egg reads the entity type, and the tab reads the items. Those entries
 * must already be registered when each supplier runs.
 */
package br.com.cymevik;

import com.mojang.serialization.MapCodec;

import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.minecraft.world.entity.SpawnPlacementTypes;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.SpawnEggItem;
import net.minecraft.world.item.equipment.ArmorType;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraftforge.common.loot.IGlobalLootModifier;
import net.minecraftforge.common.world.BiomeModifier;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.event.entity.SpawnPlacementRegisterEvent;
import net.minecraftforge.eventbus.api.bus.BusGroup;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

@Mod(CymeVik.MOD_ID)
public final class CymeVik {
    /**
     * Namespace for every register here and for the armor's equipment asset key.
     */
    public static final String MOD_ID = "fractal_stormlight";

    public static final DeferredRegister<Item> ITEMS =
            DeferredRegister.create(ForgeRegistries.ITEMS, MOD_ID);
    public static final DeferredRegister<EntityType<?>> ENTITIES =
            DeferredRegister.create(ForgeRegistries.ENTITY_TYPES, MOD_ID);
    public static final DeferredRegister<CreativeModeTab> TABS =
            DeferredRegister.create(Registries.CREATIVE_MODE_TAB, MOD_ID);
    public static final DeferredRegister<MapCodec<? extends BiomeModifier>> BIOME_MODIFIERS =
            DeferredRegister.create(ForgeRegistries.Keys.BIOME_MODIFIER_SERIALIZERS, MOD_ID);
    public static final DeferredRegister<MapCodec<? extends IGlobalLootModifier>> LOOT_MODIFIERS =
            DeferredRegister.create(ForgeRegistries.Keys.GLOBAL_LOOT_MODIFIER_SERIALIZERS, MOD_ID);

    /**
     * Registers StructureChestLootModifier's codec under the name structure_chest_equipment.
     */
    public static final RegistryObject<MapCodec<StructureChestLootModifier>> STRUCTURE_CHEST_LOOT =
            LOOT_MODIFIERS.register("structure_chest_equipment", () -> StructureChestLootModifier.CODEC);

    public static final RegistryObject<Item> FRACTAL_SWORD =
            ITEMS.register("espada_fractal", FractalSwordItem::new);
    /**
     * The same id is passed to the register and to the constructor, which uses it as the item key.
     * The two must match.
     */
    public static final RegistryObject<Item> FRACTAL_HELMET =
            ITEMS.register("elmo_fractal", () -> new FractalArmorItem("elmo_fractal", ArmorType.HELMET));
    public static final RegistryObject<Item> FRACTAL_CHESTPLATE =
            ITEMS.register("peitoral_fractal", () -> new FractalArmorItem("peitoral_fractal", ArmorType.CHESTPLATE));
    public static final RegistryObject<Item> FRACTAL_LEGGINGS =
            ITEMS.register("calcas_fractais", () -> new FractalArmorItem("calcas_fractais", ArmorType.LEGGINGS));
    public static final RegistryObject<Item> FRACTAL_BOOTS =
            ITEMS.register("botas_fractais", () -> new FractalArmorItem("botas_fractais", ArmorType.BOOTS));

    /**
     * Hitbox is 0.6 wide and 1.95 tall. The client tracking range is 8 chunks. The type is built
     * with this register's key for the same name.
     */
    public static final RegistryObject<EntityType<FractaryZombie>> FRACTARY_ZOMBIE =
            ENTITIES.register("zumbi_fractario", () -> EntityType.Builder.of(FractaryZombie::new, MobCategory.MONSTER)
                    .sized(0.6F, 1.95F)
                    .clientTrackingRange(8)
                    .build(ENTITIES.key("zumbi_fractario")));

    /**
     * spawnEgg reads FRACTARY_ZOMBIE when this supplier runs, so the entity type must be
     * registered by then.
     */
    public static final RegistryObject<SpawnEggItem> FRACTARY_ZOMBIE_EGG =
            ITEMS.register("ovo_zumbi_fractario", () -> new SpawnEggItem(new Item.Properties()
                    .setId(ITEMS.key("ovo_zumbi_fractario"))
                    .spawnEgg(FRACTARY_ZOMBIE.get())));

    public static final RegistryObject<MapCodec<FractarySpawns>> FRACTARY_SPAWNS =
            BIOME_MODIFIERS.register("fractary_spawns", () -> FractarySpawns.CODEC);

    /**
     * The tab sits after the vanilla combat tab. Its icon and contents are built lazily, each time
     * the game asks for them.
     */
    public static final RegistryObject<CreativeModeTab> TAB =
            TABS.register("fractal_stormlight", () -> CreativeModeTab.builder()
                    .title(Component.translatable("itemGroup.fractal_stormlight"))
                    .withTabsBefore(CreativeModeTabs.COMBAT)
                    .icon(() -> FRACTAL_SWORD.get().getDefaultInstance())
                    .displayItems((parameters, output) -> {
                        output.accept(FRACTAL_SWORD.get().getDefaultInstance());
                        output.accept(FRACTAL_HELMET.get().getDefaultInstance());
                        output.accept(FRACTAL_CHESTPLATE.get().getDefaultInstance());
                        output.accept(FRACTAL_LEGGINGS.get().getDefaultInstance());
                        output.accept(FRACTAL_BOOTS.get().getDefaultInstance());
                        output.accept(FRACTARY_ZOMBIE_EGG.get());
                    })
                    .build());

    /**
     * A register that is not attached to the bus never registers its entries.
     */
    public CymeVik(final FMLJavaModLoadingContext context) {
        BusGroup bus = context.getModBusGroup();
        ITEMS.register(bus);
        ENTITIES.register(bus);
        TABS.register(bus);
        BIOME_MODIFIERS.register(bus);
        LOOT_MODIFIERS.register(bus);
        // These listeners go on the event-specific buses, not on the mod bus group.
        EntityAttributeCreationEvent.BUS.addListener(this::attributes);
        SpawnPlacementRegisterEvent.BUS.addListener(this::spawnPlacements);
    }

    private void attributes(EntityAttributeCreationEvent event) {
        // Without attributes from this event, the entity type would have no attribute map for
        // health, damage and so on.
        event.put(FRACTARY_ZOMBIE.get(), FractaryZombie.createAttributes().build());
    }

    private void spawnPlacements(SpawnPlacementRegisterEvent event) {
        // REPLACE overwrites any placement rule already set for this type. Spawns must be on the
        // ground, measured against the motion-blocking-no-leaves heightmap, and must pass
        // canSpawn.
        event.register(FRACTARY_ZOMBIE.get(), SpawnPlacementTypes.ON_GROUND,
                Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, FractaryZombie::canSpawn,
                SpawnPlacementRegisterEvent.Operation.REPLACE);
    }
}
