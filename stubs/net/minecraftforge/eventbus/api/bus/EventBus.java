// Stand-in for Forge.
package net.minecraftforge.eventbus.api.bus;

import java.util.*;
import java.util.function.*;

public class EventBus<E> {
    private List<Map.Entry<Integer, Predicate<E>>> listeners = new ArrayList<>();
    public void addListener(Consumer<E> listener) {
        addListener(0, event -> { listener.accept(event); return false; });
    }
    public void addListener(int priority, Predicate<E> listener) {
        listeners.add(Map.entry(-priority, listener));
        listeners.sort(Map.Entry.comparingByKey());
    }
    public boolean post(E event) {
        return listeners.stream().anyMatch(listener -> listener.getValue().test(event));
    }
}
