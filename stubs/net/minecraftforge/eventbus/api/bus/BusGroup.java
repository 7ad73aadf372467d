// Stand-in for Forge.
package net.minecraftforge.eventbus.api.bus;

import java.lang.reflect.*;
import java.util.*;
import net.minecraftforge.eventbus.api.listener.*;
import net.minecraftforge.registries.*;

public class BusGroup {
    public final List<DeferredRegister<?>> registers = new ArrayList<>();
    public static void register(Class<?> subscriber) throws ReflectiveOperationException {
        for (Method method : subscriber.getMethods()) {
            SubscribeEvent subscription = method.getAnnotation(SubscribeEvent.class);
            if (subscription != null) {
                ((EventBus<Object>) method.getParameterTypes()[0].getField("BUS").get(null)).addListener(subscription.priority(),
                        event -> { try { return Boolean.TRUE.equals(method.invoke(null, event)); }
                            catch (ReflectiveOperationException e) { throw new IllegalStateException(e); } });
            }
        }
    }
}
