// Stand-in for Minecraft.
package net.minecraft.world.effect;

public enum MobEffects {
    POISON, SPEED, JUMP_BOOST, DOLPHINS_GRACE
}
