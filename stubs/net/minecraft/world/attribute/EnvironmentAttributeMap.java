// Stand-in for Minecraft.
package net.minecraft.world.attribute;

import java.util.*;

public class EnvironmentAttributeMap {
    private Map<EnvironmentAttributes<?>, Entry<?, ?>> entries = new HashMap<>();
    public <V> Entry<V, ?> get(EnvironmentAttributes<V> attribute) { return (Entry<V, ?>) entries.get(attribute); }
    public <V, A> void modify(EnvironmentAttributes<V> attribute, AttributeModifier<V, A> modifier, A argument) {
        entries.put(attribute, new Entry<>(modifier, argument));
    }
    public interface AttributeModifier<V, A> {
        V apply(V base, A argument);
    }
    public record Entry<V, A>(AttributeModifier<V, A> modifier, A argument) {
        public <B> B cast(AttributeModifier<V, B> expected) { return (B) argument; }
        public V applyTo(V base) { return modifier.apply(base, argument); }
    }
}
