// Stand-in for Minecraft.
package net.minecraft.world.effect;

import net.minecraft.world.entity.*;

public class MobEffectInstance {
    public final MobEffects effect;
    public final int duration, amplifier;
    public Entity source;
    /**
     * The flags are ignored; the game keeps them.
     */
    public MobEffectInstance(MobEffects effect, int duration, int amplifier, boolean... flags) {
        this.effect = effect;
        this.duration = duration;
        this.amplifier = amplifier;
    }
}
