// Stand-in for Minecraft.
package net.minecraft.core;

import java.util.stream.*;
import net.minecraft.resources.*;

public interface HolderLookup {
    class Provider {
        public static final Provider HOST = new Provider();
        /**
         * An absent registry is created here; the game throws.
         */
        public <T> RegistryLookup<T> lookupOrThrow(ResourceKey<? extends Registry<T>> key) { return Registry.of(key); }
    }
    interface RegistryLookup<T> {
        Holder<T> getOrThrow(ResourceKey<T> key);
        Stream<Holder<T>> listElements();
    }
}
