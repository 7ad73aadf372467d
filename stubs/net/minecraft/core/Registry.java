// Stand-in for Minecraft.
package net.minecraft.core;

import java.util.*;
import java.util.stream.*;
import net.minecraft.resources.*;
import net.minecraft.tags.*;

public class Registry<T> implements HolderLookup.RegistryLookup<T> {
    private static final Map<ResourceKey<?>, Registry<?>> ALL = new HashMap<>();
    private Map<Identifier, Holder<T>> byName = new LinkedHashMap<>();
    public static <T> Registry<T> of(ResourceKey<? extends Registry<T>> key) {
        return (Registry<T>) ALL.computeIfAbsent(key, k -> new Registry<>());
    }
    @SafeVarargs
    public final void register(ResourceKey<T> key, T value, TagKey<T>... tags) {
        byName.put(key.location(), new Holder<>(key, value, Set.of(tags)));
    }
    /**
     * A missing key throws NullPointerException here; the game throws IllegalStateException.
     */
    public Holder<T> getOrThrow(ResourceKey<T> key) { return Objects.requireNonNull(byName.get(key.location()), "Missing entry"); }
    public Stream<Holder<T>> listElements() { return byName.values().stream(); }
}
