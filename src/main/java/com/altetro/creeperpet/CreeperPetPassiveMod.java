/*
 * Entry point shared by the platform loaders: init hands the platform's Registrar to CreeperPets
 * for registration, addToCreativeTabs forwards the tab-and-item callback the same way, and id
 * builds identifiers in the mod's namespace.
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

public class CreeperPetPassiveMod {

	public static final String MOD_ID = "creeper_pet";
	public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

	public static void init(Registrar registrar) {
		CreeperPets.register(registrar);
	}

	public static void addToCreativeTabs(BiConsumer<ResourceKey<CreativeModeTab>, Supplier<? extends ItemLike>> tabs) {
		CreeperPets.addToCreativeTabs(tabs);
	}

	/**
	 * For example, id("passive_creeper") gives creeper_pet:passive_creeper.
	 */
	public static Identifier id(String path) {
		return Identifier.fromNamespaceAndPath(MOD_ID, path);
	}
}
