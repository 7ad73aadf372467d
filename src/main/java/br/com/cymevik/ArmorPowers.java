/*
 * Gives extra powers to any living entity wearing all four fractal armor pieces. Both handlers are
 * registered through the annotation, and both first check the full set with hasFullSet. Every 20
 * ticks on the server, the tick handler restores base enchantments on each worn piece and
 * refreshes speed, jump boost and dolphin's grace. The jump handler raises upward velocity for
 * jumps made outside water and lava.
 */
package br.com.cymevik;

import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.eventbus.api.listener.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = CymeVik.MOD_ID)
public final class ArmorPowers {
    /**
     * Minimum vertical velocity forced onto a qualifying jump.
     */
    private static final double TEN_BLOCK_JUMP_VELOCITY = 1.351;

    /**
     * Each slot must hold exactly the matching fractal item. The checks short-circuit, so one
     * missing piece returns false.
     */
    public static boolean hasFullSet(LivingEntity living) {
        return living.getItemBySlot(EquipmentSlot.HEAD).is(CymeVik.FRACTAL_HELMET.get())
                && living.getItemBySlot(EquipmentSlot.CHEST).is(CymeVik.FRACTAL_CHESTPLATE.get())
                && living.getItemBySlot(EquipmentSlot.LEGS).is(CymeVik.FRACTAL_LEGGINGS.get())
                && living.getItemBySlot(EquipmentSlot.FEET).is(CymeVik.FRACTAL_BOOTS.get());
    }

    @SubscribeEvent
    public static void livingTick(LivingEvent.LivingTickEvent event) {
        LivingEntity living = event.getEntity();
        // The modulo limits the work to ticks 0, 20, 40 and so on. The 60-tick effects therefore
        // get refreshed 40 ticks before they would run out, which keeps them unbroken.
        if (living.level().isClientSide() || living.tickCount % 20 != 0 || !hasFullSet(living)) {
            return;
        }

        for (EquipmentSlot slot : new EquipmentSlot[] {
                EquipmentSlot.HEAD, EquipmentSlot.CHEST, EquipmentSlot.LEGS, EquipmentSlot.FEET
        }) {
            // hasFullSet has already passed, so every stack here is fractal armor and ensureBase
            // picks the armor target.
            FractalEnchantments.ensureBase(living.getItemBySlot(slot), living.registryAccess());
        }

        // Arguments are duration 60 ticks, amplifier (1 means level II), ambient true, particles
        // hidden and icon shown. Jump boost uses amplifier 8 and dolphin's grace uses 2.
        living.addEffect(new MobEffectInstance(MobEffects.SPEED, 60, 1, true, false, true));
        living.addEffect(new MobEffectInstance(MobEffects.JUMP_BOOST, 60, 8, true, false, true));
        living.addEffect(new MobEffectInstance(MobEffects.DOLPHINS_GRACE, 60, 2, true, false, true));
    }

    @SubscribeEvent
    public static void livingJump(LivingEvent.LivingJumpEvent event) {
        LivingEntity living = event.getEntity();
        if (!hasFullSet(living) || living.isInWater() || living.isInLava()) {
            return;
        }

        Vec3 motion = living.getDeltaMovement();
        // Math.max keeps any larger upward motion. For example, 0.42 becomes 1.351, while 1.5
        // stays 1.5. Horizontal motion passes through unchanged.
        living.setDeltaMovement(motion.x, Math.max(motion.y, TEN_BLOCK_JUMP_VELOCITY), motion.z);
    }
}
