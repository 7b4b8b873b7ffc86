/*
 * Common Fabric entry point that runs the shared mod setup through a FabricRegistrar, then wires
 * the registered entities into Fabric: creative-tab entries, default attributes for all four
 * entity types, and natural spawning for the passive creeper only.
 */
package com.altetro.creeperpet.platform.fabric;

import com.altetro.creeperpet.CreeperPetPassiveMod;
import com.altetro.creeperpet.CreeperPets;
import com.altetro.creeperpet.entity.CreeperPet;
import com.altetro.creeperpet.entity.PassiveCreeper;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.biome.v1.BiomeModifications;
import net.fabricmc.fabric.api.biome.v1.BiomeSelectors;
import net.fabricmc.fabric.api.creativetab.v1.CreativeModeTabEvents;
import net.fabricmc.fabric.api.object.builder.v1.entity.FabricDefaultAttributeRegistry;
import net.minecraft.world.entity.MobCategory;
import net.minecraft.world.entity.SpawnPlacementTypes;
import net.minecraft.world.entity.SpawnPlacements;
import net.minecraft.world.level.levelgen.Heightmap;

public class CreeperPetPassiveModFabric implements ModInitializer {
    @Override
    public void onInitialize() {
        CreeperPetPassiveMod.init(new FabricRegistrar());
        // For each tab and item pair the shared code reports, a listener is added that appends the
        // item to that tab's contents; item.get() is called inside the listener, so it is resolved
        // only when the tab is filled.
        CreeperPetPassiveMod.addToCreativeTabs((tab, item) -> CreativeModeTabEvents.modifyOutputEvent(tab).register((entries) -> entries.accept(item.get())));
        FabricDefaultAttributeRegistry.register(CreeperPets.PASSIVE.get(), PassiveCreeper.createAttributes());
        // The passive creeper spawns only on solid ground, placed by a heightmap that ignores
        // leaves, and only where PassiveCreeper.checkSpawnRules allows.
        SpawnPlacements.register(CreeperPets.PASSIVE.get(), SpawnPlacementTypes.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, PassiveCreeper::checkSpawnRules);
        // Every biome gets this spawn under the MONSTER category with weight 7 and groups of
        // exactly one (minimum 1, maximum 1).
        BiomeModifications.addSpawn(BiomeSelectors.all(), MobCategory.MONSTER, CreeperPets.PASSIVE.get(), 7, 1, 1);
        // The coloured pets share one attribute set and get no spawn placement or biome spawn
        // here.
        FabricDefaultAttributeRegistry.register(CreeperPets.BLUE.get(), CreeperPet.createAttributes());
        FabricDefaultAttributeRegistry.register(CreeperPets.PINK.get(), CreeperPet.createAttributes());
        FabricDefaultAttributeRegistry.register(CreeperPets.YELLOW.get(), CreeperPet.createAttributes());
    }
}
