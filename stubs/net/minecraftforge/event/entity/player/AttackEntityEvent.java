// Stand-in for Forge.
package net.minecraftforge.event.entity.player;

import net.minecraft.world.entity.*;
import net.minecraft.world.entity.player.*;
import net.minecraftforge.eventbus.api.bus.*;

public record AttackEntityEvent(Player getEntity, Entity getTarget) {
    public static final EventBus<AttackEntityEvent> BUS = new EventBus<>();
}
