// Stand-in for Forge.
package net.minecraftforge.registries;

import com.mojang.serialization.*;
import net.minecraft.core.*;
import net.minecraft.resources.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.item.*;
import net.minecraftforge.common.loot.*;
import net.minecraftforge.common.world.*;

public class ForgeRegistries {
    /**
     * Forge exposes ITEMS and ENTITY_TYPES as registry objects, but this stub gives only their
     * registry keys.
     */
    public static final ResourceKey<Registry<Item>> ITEMS = ResourceKey.createRegistryKey("item");
    public static final ResourceKey<Registry<EntityType<?>>> ENTITY_TYPES = ResourceKey.createRegistryKey("entity_type");
    public static class Keys {
        public static final ResourceKey<Registry<MapCodec<? extends BiomeModifier>>> BIOME_MODIFIER_SERIALIZERS =
                ResourceKey.createRegistryKey("forge:biome_modifier_serializers");
        public static final ResourceKey<Registry<MapCodec<? extends IGlobalLootModifier>>> GLOBAL_LOOT_MODIFIER_SERIALIZERS =
                ResourceKey.createRegistryKey("forge:global_loot_modifier_serializers");
    }
}
