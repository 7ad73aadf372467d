// Stand-in for Forge.
package net.minecraftforge.client.event;

import java.util.*;
import java.util.function.*;
import net.minecraft.world.entity.*;
import net.minecraftforge.eventbus.api.bus.*;

public interface EntityRenderersEvent {
    class RegisterRenderers {
        public static final EventBus<RegisterRenderers> BUS = new EventBus<>();
        public static final Map<EntityType<?>, Supplier<?>> PROVIDERS = new HashMap<>();
        /**
         * Takes any supplier and only stores it, unlike Forge's renderer provider.
         */
        public void registerEntityRenderer(EntityType<?> type, Supplier<?> provider) { PROVIDERS.put(type, provider); }
    }
}
