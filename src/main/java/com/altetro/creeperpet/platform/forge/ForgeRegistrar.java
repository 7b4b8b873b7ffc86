package com.altetro.creeperpet.platform.forge;

import com.altetro.creeperpet.CreeperPetMod;
import com.altetro.creeperpet.Registrar;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Function;
import java.util.function.Supplier;

import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;

/**
 * Forge {@link Registrar}: one {@link DeferredRegister} per resource-key registry.
 * Every register is hooked into the mod bus via {@link #register(IEventBus)}.
 */
public class ForgeRegistrar implements Registrar {
    private final Map<ResourceKey<?>, DeferredRegister<?>> registers = new LinkedHashMap<>();

    @Override
    @SuppressWarnings("unchecked")
    public <R, T extends R> Supplier<T> register(ResourceKey<? extends Registry<R>> registry, String name,
                                                Function<ResourceKey<R>, T> factory) {
        DeferredRegister<R> register = (DeferredRegister<R>) registers
                .computeIfAbsent(registry, r -> DeferredRegister.create(registry, CreeperPetMod.MOD_ID));
        ResourceKey<R> key = ResourceKey.create(registry, CreeperPetMod.id(name));
        // The factory runs later, when the deferred register fires, not during this call.
        return register.register(name, () -> factory.apply(key));
    }

    /** Hooks all registered deferred registers onto the given mod bus. */
    public void register(IEventBus modBus) {
        registers.values().forEach(register -> register.register(modBus));
    }
}
