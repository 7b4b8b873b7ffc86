package com.altetro.creeperpet;

import java.util.function.Function;
import java.util.function.Supplier;

import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;

/** Platform-specific registry access. */
public interface Registrar {

	<R, T extends R> Supplier<T> register(
			ResourceKey<? extends Registry<R>> registry, String name, Function<ResourceKey<R>, T> factory);
}
