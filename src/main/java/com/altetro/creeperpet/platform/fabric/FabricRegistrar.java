/*
 * Fabric implementation of Registrar that writes each entry straight into the game's built-in
 * registries under this mod's namespace.
 */
package com.altetro.creeperpet.platform.fabric;

import com.altetro.creeperpet.CreeperPetPassiveMod;
import com.altetro.creeperpet.Registrar;

import java.util.function.Function;
import java.util.function.Supplier;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceKey;

public class FabricRegistrar implements Registrar {
    @Override
    public <R, T extends R> Supplier<T> register(ResourceKey<? extends Registry<R>> registry, String id, Function<ResourceKey<R>, T> factory) {
        final var key = ResourceKey.create(registry, CreeperPetPassiveMod.id(id));

        // The target registry is looked up by its key in the registry of registries; the raw cast
        // is needed because that lookup does not carry the element type R.
        Registry<R> reg = (Registry<R>) ((Registry) BuiltInRegistries.REGISTRY).getValue(registry);

        var value = Registry.register(reg, key, factory.apply(key));

        // The supplier always returns the object created here, with no later registry lookup.
        return () -> value;
    }
}
