/*
 * Common NeoForge entry point. It builds a registrar, passes it to the shared mod setup, then
 * hands the registrar the mod event bus. It adds listeners that fill creative tabs, and it gives
 * each of the four pet colours its attributes and ground spawn placement. Each colour gets the
 * same attribute set and the same spawn rules.
 */
package com.altetro.creeperpet.platform.neoforge;

import com.altetro.creeperpet.CreeperPetMod;
import com.altetro.creeperpet.CreeperPets;
import com.altetro.creeperpet.entity.CreeperPet;

import net.minecraft.world.entity.SpawnPlacementTypes;
import net.minecraft.world.entity.animal.Animal;
import net.minecraft.world.level.levelgen.Heightmap;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.common.Mod;
import net.neoforged.neoforge.event.BuildCreativeModeTabContentsEvent;
import net.neoforged.neoforge.event.entity.EntityAttributeCreationEvent;
import net.neoforged.neoforge.event.entity.RegisterSpawnPlacementsEvent;

@Mod("creeper_pet")
public class CreeperPetModNeoForge {
	public CreeperPetModNeoForge(IEventBus modBus) {
		// CreeperPetMod.init receives the registrar before register(modBus) attaches it to the
		// bus, so whatever init gives the registrar is already there when it is attached.
		NeoForgeRegistrar registrar = new NeoForgeRegistrar();
		CreeperPetMod.init(registrar);
		registrar.register(modBus);
		modBus.addListener(this::onCreativeTabs);

		// Each listener builds a new attribute set from CreeperPet.createAttributes() for its own
		// colour. It reads the entity type with get() only when the event fires.
		modBus.addListener(
				(EntityAttributeCreationEvent event) -> event.put(CreeperPets.GREEN.get(), CreeperPet.createAttributes().build()));
		// The placement puts the pet on the ground, at the top solid block ignoring leaves, using
		// the vanilla animal spawn check. REPLACE overrides any placement already registered for
		// that type.
		modBus.addListener((RegisterSpawnPlacementsEvent event) -> event.register(CreeperPets.GREEN.get(), SpawnPlacementTypes.ON_GROUND,
				Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, Animal::checkAnimalSpawnRules, RegisterSpawnPlacementsEvent.Operation.REPLACE));
		modBus.addListener(
				(EntityAttributeCreationEvent event) -> event.put(CreeperPets.BLUE.get(), CreeperPet.createAttributes().build()));
		modBus.addListener((RegisterSpawnPlacementsEvent event) -> event.register(CreeperPets.BLUE.get(), SpawnPlacementTypes.ON_GROUND,
				Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, Animal::checkAnimalSpawnRules, RegisterSpawnPlacementsEvent.Operation.REPLACE));
		modBus.addListener(
				(EntityAttributeCreationEvent event) -> event.put(CreeperPets.PINK.get(), CreeperPet.createAttributes().build()));
		modBus.addListener((RegisterSpawnPlacementsEvent event) -> event.register(CreeperPets.PINK.get(), SpawnPlacementTypes.ON_GROUND,
		Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, Animal::checkAnimalSpawnRules, RegisterSpawnPlacementsEvent.Operation.REPLACE));
		modBus.addListener(
				(EntityAttributeCreationEvent event) -> event.put(CreeperPets.YELLOW.get(), CreeperPet.createAttributes().build()));
		modBus.addListener((RegisterSpawnPlacementsEvent event) -> event.register(CreeperPets.YELLOW.get(), SpawnPlacementTypes.ON_GROUND,
		Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, Animal::checkAnimalSpawnRules, RegisterSpawnPlacementsEvent.Operation.REPLACE));
	}

	/**
	 * CreeperPetMod supplies (tab, item) pairs. This event fires for each tab being built, so it
	 * keeps only the pairs for that tab.
	 */
	private void onCreativeTabs(BuildCreativeModeTabContentsEvent event) {
		CreeperPetMod.addToCreativeTabs((tab, item) -> {
			// The tab keys are compared by reference. item.get() is called only for a match, so
			// items aimed at other tabs are never resolved here.
			if (event.getTabKey() == tab)
				event.accept(item.get());
		});
	}
}
