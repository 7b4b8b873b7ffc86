// Stand-in for Minecraft's Registry: holds what is registered under its keys and refuses a key registered twice.
package net.minecraft.core;

import java.util.*;

import net.minecraft.resources.ResourceKey;

public class Registry<T> {
    private final ResourceKey<? extends Registry<T>> key;
    private final Map<ResourceKey<T>, T> entries = new LinkedHashMap<>();

    public Registry(ResourceKey<? extends Registry<T>> key) {
        this.key = key;
    }

    /**
     * Unlike the game's registries, this one never freezes, so late registrations still succeed.
     */
    public static <V, T extends V> T register(Registry<V> registry, ResourceKey<V> key, T value) {
        if (registry.entries.putIfAbsent(key, value) != null) {
            throw new IllegalStateException("Duplicate registration " + key);
        }
        return value;
    }

    public ResourceKey<? extends Registry<T>> key() {
        return key;
    }

    public T getValue(ResourceKey<T> key) {
        return entries.get(key);
    }

    public Map<ResourceKey<T>, T> entries() {
        return entries;
    }

    public Holder<T> wrapAsHolder(T value) {
        return new Holder<>(value);
    }
}
