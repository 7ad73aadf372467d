// Stand-in for Forge.
package net.minecraftforge.common.world;

import net.minecraft.core.*;
import net.minecraft.world.attribute.*;
import net.minecraft.world.level.biome.*;

public class ModifiableBiomeInfo {
    public static void applyBiomeModifiers(Holder<Biome> biome) {
        BiomeInfo.Builder builder = new BiomeInfo.Builder(biome.value().attributes);
        for (BiomeModifier.Phase phase : BiomeModifier.Phase.values()) {
            for (BiomeModifier modifier : BiomeModifier.LOADED) { modifier.modify(biome, phase, builder); }
        }
    }
    public static class BiomeInfo {
        public record Builder(EnvironmentAttributeMap attributes) {
        }
    }
}
