package com.altetro.creeperpet.platform.neoforge;

import com.altetro.creeperpet.CreeperPetMod;
import com.altetro.creeperpet.Registrar;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Function;
import java.util.function.Supplier;

import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.registries.DeferredRegister;

/**
 * NeoForge {@link Registrar}: one {@link DeferredRegister} per resource-key registry.
 * Every register is hooked into the mod bus via {@link #register(IEventBus)}.
 */
public class NeoForgeRegistrar implements Registrar {
    /**
     * Keeps first-use order when hooking.
     */
    private final Map<ResourceKey<?>, DeferredRegister<?>> registers = new LinkedHashMap<>();

    @Override
    @SuppressWarnings("unchecked")
    public <R, T extends R> Supplier<T> register(ResourceKey<? extends Registry<R>> registry, String name,
                                                Function<ResourceKey<R>, T> factory) {
        // The cast holds because each entry is created under its own registry key, so its element
        // type is R.
        DeferredRegister<R> register = (DeferredRegister<R>) registers
                .computeIfAbsent(registry, r -> DeferredRegister.create(registry, CreeperPetMod.MOD_ID));
        ResourceKey<R> key = ResourceKey.create(registry, CreeperPetMod.id(name));
        // The factory runs later, when the deferred register fires, not during this call.
        return register.register(name, () -> factory.apply(key));
    }

    /** Hooks all registered deferred registers onto the given mod bus. */
    public void register(IEventBus modBus) {
        // Registers first created after this call are never hooked, so call it last.
        registers.values().forEach(register -> register.register(modBus));
    }
}
