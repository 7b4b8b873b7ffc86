/*
 * Holds the mod id and logger used across the mod, and forwards the loader's Registrar and
 * creative tab callback to CreeperPets, so each loader entry point calls through here.
 */
package com.altetro.creeperpet;

import java.util.function.BiConsumer;
import java.util.function.Supplier;

import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.level.ItemLike;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Loader-agnostic mod constants and lifecycle orchestration.
 */
public class CreeperPetMod {
    public static final String MOD_ID = "creeper_pet";
    public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

    public static void init(Registrar registrar) {
        CreeperPets.register(registrar);
    }

    public static void addToCreativeTabs(BiConsumer<ResourceKey<CreativeModeTab>, Supplier<? extends ItemLike>> tabs) {
        CreeperPets.addToCreativeTabs(tabs);
    }

    /**
     * Builds a namespaced id under MOD_ID; for example, id("green") gives creeper_pet:green.
     */
    public static Identifier id(String path) {
        return Identifier.fromNamespaceAndPath(MOD_ID, path);
    }
}
