/*
 * Common Fabric entry point that first runs the shared init with a FabricRegistrar and hooks
 * creative tab entries into Fabric's tab events. It then gives each of the four pet types default
 * attributes, a ground spawn placement and a natural spawn in every biome. init runs first because
 * the later calls read the entity types through CreeperPets' suppliers.
 */
package com.altetro.creeperpet.platform.fabric;

import com.altetro.creeperpet.CreeperPetMod;
import com.altetro.creeperpet.CreeperPets;
import com.altetro.creeperpet.entity.CreeperPet;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.biome.v1.BiomeModifications;
import net.fabricmc.fabric.api.biome.v1.BiomeSelectors;
import net.fabricmc.fabric.api.creativetab.v1.CreativeModeTabEvents;
import net.fabricmc.fabric.api.object.builder.v1.entity.FabricDefaultAttributeRegistry;
import net.minecraft.world.entity.MobCategory;
import net.minecraft.world.entity.SpawnPlacementTypes;
import net.minecraft.world.entity.SpawnPlacements;
import net.minecraft.world.entity.animal.Animal;
import net.minecraft.world.level.levelgen.Heightmap;

public class CreeperPetModFabric implements ModInitializer {
    @Override
    public void onInitialize() {
        // Must precede the .get() calls below, which resolve entity types from CreeperPets.
        CreeperPetMod.init(new FabricRegistrar());
        // For each tab and item supplier passed back, adds a listener to that tab's output;
        // item.get() is deferred until the tab output is built, not called now.
        CreeperPetMod.addToCreativeTabs((tab, item) -> CreativeModeTabEvents.modifyOutputEvent(tab)
                .register(output -> output.accept(item.get())));

        // Attribute and spawn data still must be wired by loader-specific APIs.
        FabricDefaultAttributeRegistry.register(CreeperPets.GREEN.get(), CreeperPet.createAttributes());
        // Spawn position comes from the highest motion-blocking block ignoring leaves, checked
        // with Animal's spawn rule, the same test passive animals use.
        SpawnPlacements.register(
                CreeperPets.GREEN.get(),
                SpawnPlacementTypes.ON_GROUND,
                Heightmap.Types.MOTION_BLOCKING_NO_LEAVES,
                Animal::checkAnimalSpawnRules);
        // Green spawns in every biome as a creature with weight 2 and groups of exactly one, so it
        // is picked about twice as often as each other colour, which use weight 1.
        BiomeModifications.addSpawn(
                BiomeSelectors.all(),
                MobCategory.CREATURE,
                CreeperPets.GREEN.get(),
                2, 1, 1);

        // Blue repeats the green wiring with the same attributes, differing only in its spawn
        // weight of 1.
        FabricDefaultAttributeRegistry.register(CreeperPets.BLUE.get(), CreeperPet.createAttributes());
        SpawnPlacements.register(
                CreeperPets.BLUE.get(),
                SpawnPlacementTypes.ON_GROUND,
                Heightmap.Types.MOTION_BLOCKING_NO_LEAVES,
                Animal::checkAnimalSpawnRules);
        BiomeModifications.addSpawn(
                BiomeSelectors.all(),
                MobCategory.CREATURE,
                CreeperPets.BLUE.get(),
                1, 1, 1);

        FabricDefaultAttributeRegistry.register(CreeperPets.PINK.get(), CreeperPet.createAttributes());
        SpawnPlacements.register(
                CreeperPets.PINK.get(),
                SpawnPlacementTypes.ON_GROUND,
                Heightmap.Types.MOTION_BLOCKING_NO_LEAVES,
                Animal::checkAnimalSpawnRules);
        BiomeModifications.addSpawn(
                BiomeSelectors.all(),
                MobCategory.CREATURE,
                CreeperPets.PINK.get(),
                1, 1, 1);

        FabricDefaultAttributeRegistry.register(CreeperPets.YELLOW.get(), CreeperPet.createAttributes());
        SpawnPlacements.register(
                CreeperPets.YELLOW.get(),
                SpawnPlacementTypes.ON_GROUND,
                Heightmap.Types.MOTION_BLOCKING_NO_LEAVES,
                Animal::checkAnimalSpawnRules);
        // Yellow, like blue and pink, spawns alone with weight 1.
        BiomeModifications.addSpawn(
                BiomeSelectors.all(),
                MobCategory.CREATURE,
                CreeperPets.YELLOW.get(),
                1, 1, 1);
    }
}
