// Stand-in launcher, the example that does the host's part: starts the given entry classes as their loader would, posts the
// loader's registration events in its order, builds every registered renderer, and prints what the mod registered.
package launch;

import java.lang.reflect.Proxy;
import java.util.*;

import net.fabricmc.api.*;
import net.fabricmc.fabric.api.biome.v1.BiomeModifications;
import net.fabricmc.fabric.api.creativetab.v1.CreativeModeTabEvents;
import net.minecraft.client.renderer.entity.*;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ai.attributes.*;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.loading.FMLEnvironment;
import net.neoforged.bus.api.*;
import net.neoforged.neoforge.client.event.EntityRenderersEvent;
import net.neoforged.neoforge.event.BuildCreativeModeTabContentsEvent;
import net.neoforged.neoforge.event.entity.*;
import net.neoforged.neoforge.registries.RegisterEvent;

public class Launcher {
    private static final String MOD_ID = "creeper_pet";

    /** Each argument names entry classes, separated by commas. */
    public static void main(String[] args) throws Exception {
        start(String.join(",", args).split(",")).forEach(System.out::println);
    }

    /** Starts the entry classes on a client and returns what they registered, one line each. */
    public static List<String> start(String... entries) throws Exception {
        IEventBus modBus = BusBuilder.builder().build();
        // Fabric's common initializers, and NeoForge and Forge @Mod classes, which are constructed with, or handed, the mod bus.
        for (String name : entries) {
            Class<?> entry = Class.forName(name);
            if (ModInitializer.class.isAssignableFrom(entry)) {
                ((ModInitializer) entry.getConstructor().newInstance()).onInitialize();
            } else if (entry.isAnnotationPresent(net.neoforged.fml.common.Mod.class)) {
                // Only a constructor taking a single IEventBus is looked up here, while NeoForge
                // also accepts @Mod constructors that take a ModContainer or Dist.
                entry.getConstructor(IEventBus.class).newInstance(modBus);
            } else if (entry.isAnnotationPresent(net.minecraftforge.fml.common.Mod.class)) {
                // Forge entries always run as on a client here, whereas in the game
                // FMLEnvironment.dist is the physical side that was actually launched.
                FMLEnvironment.dist = Dist.CLIENT;
                FMLJavaModLoadingContext.modEventBus = (net.minecraftforge.eventbus.api.IEventBus) Proxy.newProxyInstance(
                        Launcher.class.getClassLoader(), new Class<?>[] {net.minecraftforge.eventbus.api.IEventBus.class},
                        (proxy, method, args) -> method.invoke(modBus, args));
                entry.getConstructor().newInstance();
            }
        }
        // Fabric's client initializers run after every common one.
        for (String name : entries) {
            Class<?> entry = Class.forName(name);
            if (ClientModInitializer.class.isAssignableFrom(entry)) {
                ((ClientModInitializer) entry.getConstructor().newInstance()).onInitializeClient();
            }
        }
        boolean forge = FMLJavaModLoadingContext.modEventBus != null;
        for (Registry<?> registry : BuiltInRegistries.REGISTRY.entries().values()) {
            modBus.post(new RegisterEvent(registry.key()));
        }
        post(modBus, forge, new EntityAttributeCreationEvent(), new net.minecraftforge.event.entity.EntityAttributeCreationEvent());
        post(modBus, forge, new RegisterSpawnPlacementsEvent(), new net.minecraftforge.event.entity.SpawnPlacementRegisterEvent());
        post(modBus, forge, new EntityRenderersEvent.RegisterLayerDefinitions(),
                new net.minecraftforge.client.event.EntityRenderersEvent.RegisterLayerDefinitions());
        post(modBus, forge, new EntityRenderersEvent.RegisterRenderers(),
                new net.minecraftforge.client.event.EntityRenderersEvent.RegisterRenderers());
        BuiltInRegistries.CREATIVE_MODE_TAB.entries().forEach((key, tab) -> {
            CreativeModeTabEvents.modifyOutputEvent(key).listeners()
                    .forEach(listener -> listener.modifyOutput(item -> tab.getDisplayItems().add(item.asItem())));
            post(modBus, forge, new BuildCreativeModeTabContentsEvent(key, tab),
                    new net.minecraftforge.event.BuildCreativeModeTabContentsEvent(key, tab));
        });
        return report();
    }

    private static void post(IEventBus modBus, boolean forge, Event neoForge, Event forgeEvent) {
        modBus.post(forge ? forgeEvent : neoForge);
    }

    private static List<String> report() {
        List<String> lines = new ArrayList<>();
        for (Registry<?> registry : BuiltInRegistries.REGISTRY.entries().values()) {
            registry.entries().keySet().stream().filter(key -> key.location().namespace().equals(MOD_ID))
                    .forEach(key -> lines.add(registry.key().location() + " " + key.location()));
        }
        for (EntityType<?> type : BuiltInRegistries.ENTITY_TYPE.entries().values()) {
            if (DefaultAttributes.hasSupplier(type)) {
                AttributeSupplier attributes = DefaultAttributes.getSupplier(type);
                lines.add(type + " attributes max_health " + attributes.getValue(Attributes.MAX_HEALTH)
                        + " movement_speed " + attributes.getValue(Attributes.MOVEMENT_SPEED));
            } else {
                lines.add(type + " has no attributes");
            }
            SpawnPlacements.Data placement = SpawnPlacements.get(type);
            if (placement != null) {
                lines.add(type + " spawn placement " + placement.placement() + " " + placement.heightmap());
            }
            BiomeModifications.SPAWNS.stream().filter(spawn -> spawn.type() == type).forEach(spawn -> lines.add(type + " biome spawn "
                    + spawn.category() + " weight " + spawn.weight() + " group " + spawn.minGroupSize() + "-" + spawn.maxGroupSize()));
            lines.add(type + " " + renderer(EntityRenderers.PROVIDERS.get(type)));
        }
        BuiltInRegistries.CREATIVE_MODE_TAB.entries().forEach((key, tab) -> tab.getDisplayItems()
                .forEach(item -> lines.add("tab " + key.location() + " " + item)));
        return lines;
    }

    /** Builds the renderer as the game does on resource load; a missing model layer fails here. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    private static String renderer(EntityRendererProvider<?> provider) {
        if (provider == null) {
            return "has no renderer";
        }
        try {
            EntityRenderer renderer = provider.create(new EntityRendererProvider.Context());
            return "renderer " + renderer.getClass().getSimpleName() + " texture " + renderer.getTextureLocation(renderer.createRenderState());
        } catch (RuntimeException e) {
            return "renderer failed: " + e.getMessage();
        }
    }
}
