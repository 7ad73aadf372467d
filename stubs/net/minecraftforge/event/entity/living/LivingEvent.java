// Stand-in for Forge.
package net.minecraftforge.event.entity.living;

import net.minecraft.world.entity.*;
import net.minecraftforge.eventbus.api.bus.*;

public interface LivingEvent {
    record LivingTickEvent(LivingEntity getEntity) {
        public static final EventBus<LivingTickEvent> BUS = new EventBus<>();
    }
    record LivingJumpEvent(LivingEntity getEntity) {
        public static final EventBus<LivingJumpEvent> BUS = new EventBus<>();
    }
}
