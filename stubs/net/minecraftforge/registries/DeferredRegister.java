// Stand-in for Forge.
package net.minecraftforge.registries;

import java.util.*;
import java.util.function.*;
import net.minecraft.core.*;
import net.minecraft.resources.*;
import net.minecraftforge.eventbus.api.bus.*;

public record DeferredRegister<T>(ResourceKey<? extends Registry<T>> registry, String modid, List<Runnable> entries) {
    public static <T> DeferredRegister<T> create(ResourceKey<? extends Registry<T>> registry, String modid) {
        return new DeferredRegister<>(registry, modid, new ArrayList<>());
    }
    public ResourceKey<T> key(String name) { return ResourceKey.create(registry, Identifier.fromNamespaceAndPath(modid, name)); }
    public void register(BusGroup bus) { bus.registers.add(this); }
    public void createAll() { entries.forEach(Runnable::run); }
    /**
     * Unlike Forge, this stub accepts a name registered twice without throwing, and the supplier
     * runs only when createAll is called.
     */
    public <I extends T> RegistryObject<I> register(String name, Supplier<? extends I> supplier) {
        RegistryObject<I> object = new RegistryObject<>();
        entries.add(() -> Registry.of(registry).register(key(name), object.value = supplier.get()));
        return object;
    }
}
