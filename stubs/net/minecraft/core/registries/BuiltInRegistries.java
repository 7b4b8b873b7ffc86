// Stand-in for Minecraft's built-in registries, in the game's order; the root registry holds the others.
package net.minecraft.core.registries;

import net.minecraft.core.Registry;
import net.minecraft.resources.*;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.item.*;

public class BuiltInRegistries {
    /**
     * Holds only four registries besides the root; the game's root holds many more.
     */
    public static final Registry<Registry<?>> REGISTRY = new Registry<>(ResourceKey.createRegistryKey(Identifier.withDefaultNamespace("root")));
    public static final Registry<MobEffect> MOB_EFFECT = add(Registries.MOB_EFFECT);
    public static final Registry<EntityType<?>> ENTITY_TYPE = add(Registries.ENTITY_TYPE);
    public static final Registry<Item> ITEM = add(Registries.ITEM);
    public static final Registry<CreativeModeTab> CREATIVE_MODE_TAB = add(Registries.CREATIVE_MODE_TAB);

    static {
        Registry.register(CREATIVE_MODE_TAB, CreativeModeTabs.INGREDIENTS, new CreativeModeTab());
        Registry.register(CREATIVE_MODE_TAB, CreativeModeTabs.SPAWN_EGGS, new CreativeModeTab());
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static <T> Registry<T> get(ResourceKey<? extends Registry<T>> key) {
        return (Registry<T>) ((Registry) REGISTRY).getValue(key);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private static <T> Registry<T> add(ResourceKey<? extends Registry<T>> key) {
        return Registry.register((Registry) REGISTRY, (ResourceKey) key, new Registry<>(key));
    }
}
