/*
 * Limits melee attacks made with the fractal sword to a fixed reach. Reach is measured from the
 * attacker's eyes to the nearest point of the target's bounding box. The attack listener runs at
 * priority 127 and cancels only when the sword is in the main hand and the target is out of reach.
 */
package br.com.cymevik;

import net.minecraft.util.Mth;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.event.entity.player.AttackEntityEvent;
import net.minecraftforge.eventbus.api.listener.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = CymeVik.MOD_ID)
public final class CombatEvents {
    /**
     * Reach in blocks. It is compared squared, as 9.0.
     */
    public static final double SWORD_REACH = 3.0;

    public static boolean withinSwordReach(LivingEntity attacker, Entity target) {
        // Distance from the attacker's eyes to the closest point of the target's bounding box
        Vec3 eye = attacker.getEyePosition();
        AABB box = target.getBoundingBox();
        // Clamping each axis to the box gives the box point nearest the eye. For example, eye x 5
        // with box x 6 to 7 gives 6. An eye inside the box gives distance 0.
        double x = Mth.clamp(eye.x, box.minX, box.maxX);
        double y = Mth.clamp(eye.y, box.minY, box.maxY);
        double z = Mth.clamp(eye.z, box.minZ, box.maxZ);

        // Comparing squared distances avoids a square root. A target exactly 3 blocks away still
        // counts as in reach.
        return eye.distanceToSqr(x, y, z) <= SWORD_REACH * SWORD_REACH;
    }

    // Returning true cancels sword attacks on targets outside the sword's reach
    @SubscribeEvent(priority = 127)
    public static boolean attack(AttackEntityEvent event) {
        // Short-circuiting means reach is only computed when the sword is held. Any other item
        // never cancels the attack.
        return event.getEntity().getMainHandItem().is(CymeVik.FRACTAL_SWORD.get())
                && !withinSwordReach(event.getEntity(), event.getTarget());
    }
}
