// Stand-in for NeoForge's RegisterEvent: posted once per registry; registers into that registry.
package net.neoforged.neoforge.registries;

import java.util.function.Supplier;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.*;
import net.neoforged.bus.api.Event;

/**
 * Calls for other registries are ignored, and their suppliers never run.
 */
public class RegisterEvent extends Event {
    private final ResourceKey<? extends Registry<?>> registryKey;

    public RegisterEvent(ResourceKey<? extends Registry<?>> registryKey) {
        this.registryKey = registryKey;
    }

    public <T> void register(ResourceKey<? extends Registry<T>> registryKey, Identifier name, Supplier<T> value) {
        if (registryKey == this.registryKey) {
            Registry.register(BuiltInRegistries.get(registryKey), ResourceKey.create(registryKey, name), value.get());
        }
    }
}
