// Stand-in for Minecraft.
package net.minecraft.world.attribute.modifier;

import java.util.stream.*;
import net.minecraft.world.attribute.EnvironmentAttributeMap.*;
import net.minecraft.world.level.biome.*;

public class MobSpawnSettingsModifier implements AttributeModifier<MobSpawnSettings, MobSpawnSettings> {
    private static final MobSpawnSettingsModifier OVERLAY = new MobSpawnSettingsModifier();
    public static MobSpawnSettingsModifier overlay() { return OVERLAY; }
    public MobSpawnSettings apply(MobSpawnSettings base, MobSpawnSettings overlay) {
        return new MobSpawnSettings(Stream.concat(base.spawners().stream(), overlay.spawners().stream()).toList());
    }
}
