// Stand-in for Forge.
package net.minecraftforge.common.world;

import com.mojang.serialization.*;
import java.util.*;
import net.minecraft.core.*;
import net.minecraft.world.level.biome.*;

public interface BiomeModifier {
    List<BiomeModifier> LOADED = new ArrayList<>();
    void modify(Holder<Biome> biome, Phase phase, ModifiableBiomeInfo.BiomeInfo.Builder builder);
    MapCodec<? extends BiomeModifier> codec();
    enum Phase {
        BEFORE_EVERYTHING, ADD, REMOVE, MODIFY, AFTER_EVERYTHING
    }
}
