// Stand-in for Forge.
package net.minecraftforge.fml.javafmlmod;

import com.google.gson.*;
import com.mojang.serialization.*;
import java.nio.file.*;
import java.util.*;
import net.minecraft.core.*;
import net.minecraft.network.chat.*;
import net.minecraft.resources.*;
import net.minecraft.world.item.enchantment.*;
import net.minecraftforge.api.distmarker.*;
import net.minecraftforge.client.event.*;
import net.minecraftforge.common.loot.*;
import net.minecraftforge.common.world.*;
import net.minecraftforge.event.entity.*;
import net.minecraftforge.eventbus.api.bus.*;
import net.minecraftforge.fml.common.*;
import net.minecraftforge.registries.*;

/** Loads one mod as the game does. Registries and buses are static: one load a JVM, as the client. */
public class FMLJavaModLoadingContext {
    private static final ClassLoader LOADER = FMLJavaModLoadingContext.class.getClassLoader();
    private BusGroup modBusGroup = new BusGroup();
    public BusGroup getModBusGroup() { return modBusGroup; }
    public static void load(Class<?> modClass, Dist dist) throws Exception {
        Enchantments.bootstrap();
        FMLJavaModLoadingContext context = new FMLJavaModLoadingContext();
        modClass.getConstructor(FMLJavaModLoadingContext.class).newInstance(context);
        String modid = modClass.getAnnotation(Mod.class).value(), pkg = modClass.getPackageName();
        // Finds subscribers only under the mod class's package, while Forge scans the whole mod
        // file.
        for (var url : Collections.list(LOADER.getResources(pkg.replace('.', '/')))) {
            Path root = Path.of(url.toURI());
            for (Path file : Files.walk(root).filter(file -> file.toString().endsWith(".class")).toList()) {
                String name = pkg + "." + root.relativize(file).toString().replace(".class", "").replace('/', '.');
                Class<?> type = Class.forName(name, false, LOADER);
                Mod.EventBusSubscriber subscriber = type.getAnnotation(Mod.EventBusSubscriber.class);
                if (subscriber != null && subscriber.modid().equals(modid) && List.of(subscriber.value()).contains(dist)) {
                    BusGroup.register(type);
                }
            }
        }
        // The game creates entity types before items, which the spawn egg's supplier needs.
        context.modBusGroup.registers.sort(Comparator.comparing(r -> !r.registry().equals(ForgeRegistries.ENTITY_TYPES)));
        context.modBusGroup.registers.forEach(DeferredRegister::createAll);
        EntityAttributeCreationEvent.BUS.post(new EntityAttributeCreationEvent());
        SpawnPlacementRegisterEvent.BUS.post(new SpawnPlacementRegisterEvent());
        if (dist == Dist.CLIENT) {
            EntityRenderersEvent.RegisterRenderers.BUS.post(new EntityRenderersEvent.RegisterRenderers());
        }
        // Reads only the English language file, while the game loads the selected language.
        read(path("assets/" + modid + "/lang/en_us.json")).entrySet()
                .forEach(entry -> Component.LANG.put(entry.getKey(), entry.getValue().getAsString()));
        // Reads one global loot modifier list from the classpath, while Forge merges the lists of
        // every data pack.
        for (JsonElement entry : read(path("data/forge/loot_modifiers/global_loot_modifiers.json")).getAsJsonArray("entries")) {
            Identifier name = Identifier.parse(entry.getAsString());
            JsonObject json = read(path("data/" + name.namespace() + "/loot_modifiers/" + name.path() + ".json"));
            IGlobalLootModifier.LOADED.add(decode(ForgeRegistries.Keys.GLOBAL_LOOT_MODIFIER_SERIALIZERS, json));
        }
        // Loads only this mod's namespace, unlike Forge's data pack registry, which takes every
        // namespace.
        for (Path file : Files.list(path("data/" + modid + "/forge/biome_modifier")).sorted().toList()) {
            BiomeModifier.LOADED.add(decode(ForgeRegistries.Keys.BIOME_MODIFIER_SERIALIZERS, read(file)));
        }
    }
    private static <T> T decode(ResourceKey<? extends Registry<MapCodec<? extends T>>> codecs, JsonObject json) {
        Identifier type = Identifier.parse(json.get("type").getAsString());
        return Registry.of(codecs).getOrThrow(ResourceKey.create(codecs, type)).value().decode(json);
    }
    private static Path path(String resource) throws Exception { return Path.of(LOADER.getResource(resource).toURI()); }
    private static JsonObject read(Path file) throws Exception {
        return JsonParser.parseString(Files.readString(file)).getAsJsonObject();
    }
}
