// Stand-in for Minecraft.
package net.minecraft.world.level.biome;

import net.minecraft.world.attribute.*;

public class Biome {
    private MobSpawnSettings mobSettings;
    public final EnvironmentAttributeMap attributes = new EnvironmentAttributeMap();
    public Biome(MobSpawnSettings mobSettings) { this.mobSettings = mobSettings; }
    public MobSpawnSettings naturalSpawns() {
        EnvironmentAttributeMap.Entry<MobSpawnSettings, ?> entry = attributes.get(EnvironmentAttributes.NATURAL_MOB_SPAWNS);
        return entry == null ? mobSettings : entry.applyTo(mobSettings);
    }
}
