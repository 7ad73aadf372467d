/*
 * Biome modifier that adds the fractary zombie to the natural mob spawns of each biome it is
 * applied to. It acts only in the ADD phase. It builds on the biome's existing spawn settings when
 * they are stored as an overlay, and otherwise starts from empty. The result is written back as an
 * overlay.
 */
package br.com.cymevik;

import com.mojang.serialization.MapCodec;

import net.minecraft.core.Holder;
import net.minecraft.world.attribute.EnvironmentAttributeMap;
import net.minecraft.world.attribute.EnvironmentAttributes;
import net.minecraft.world.attribute.modifier.MobSpawnSettingsModifier;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.biome.MobSpawnSettings;
import net.minecraftforge.common.world.BiomeModifier;
import net.minecraftforge.common.world.MobSpawnSettingsBuilder;
import net.minecraftforge.common.world.ModifiableBiomeInfo;

public record FractarySpawns() implements BiomeModifier {
    /**
     * The record has no fields, so the codec decodes to a fresh empty instance.
     */
    public static final MapCodec<FractarySpawns> CODEC = MapCodec.unit(FractarySpawns::new);

    @Override
    public void modify(Holder<Biome> biome, Phase phase,
                       ModifiableBiomeInfo.BiomeInfo.Builder builder) {
        // All other phases return early, so the spawn entry is added only in the ADD phase.
        if (phase != Phase.ADD) {
            return;
        }

        // Start from the biome's existing overlay spawns, if any, and add the zombie to them
        EnvironmentAttributeMap.Entry<MobSpawnSettings, ?> inherited =
                builder.attributes().get(EnvironmentAttributes.NATURAL_MOB_SPAWNS);
        // Inherited settings are reused only when stored with the overlay modifier. Any other case
        // starts from MobSpawnSettings.EMPTY.
        MobSpawnSettings base = inherited != null && inherited.modifier() == MobSpawnSettingsModifier.overlay()
                ? inherited.cast(MobSpawnSettingsModifier.overlay())
                : MobSpawnSettings.EMPTY;
        MobSpawnSettingsBuilder mobs = new MobSpawnSettingsBuilder(base);
        // Spawn weight 10, with groups of exactly 1 (minimum 1, maximum 1).
        mobs.addSpawn(CymeVik.FRACTARY_ZOMBIE.get(), 10, 1, 1);
        // The merged settings replace the attribute entry, again stored as an overlay.
        builder.attributes().modify(EnvironmentAttributes.NATURAL_MOB_SPAWNS,
                MobSpawnSettingsModifier.overlay(), mobs.build());
    }

    @Override
    public MapCodec<? extends BiomeModifier> codec() {
        return CODEC;
    }
}
