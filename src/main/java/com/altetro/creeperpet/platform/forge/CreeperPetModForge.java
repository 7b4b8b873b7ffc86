/*
 * Sets up the mod at load time on Forge by wiring shared mod setup into Forge's mod event bus. The
 * constructor hands a ForgeRegistrar to CreeperPetMod.init, attaches the registrar to the bus, and
 * adds listeners for creative tab contents. For each of the four entity types it also adds
 * listeners for attribute creation and spawn placement. Client rendering setup is added only on
 * the client. Each listener calls get() when its event fires, not while the constructor runs.
 */
package com.altetro.creeperpet.platform.forge;

import com.altetro.creeperpet.CreeperPetMod;
import com.altetro.creeperpet.CreeperPets;
import com.altetro.creeperpet.entity.CreeperPet;

import net.minecraft.world.entity.SpawnPlacements;
import net.minecraft.world.entity.animal.Animal;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.event.BuildCreativeModeTabContentsEvent;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.event.entity.SpawnPlacementRegisterEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.loading.FMLEnvironment;

@Mod("creeper_pet")
public class CreeperPetModForge {
    public CreeperPetModForge() {
        IEventBus modBus = FMLJavaModLoadingContext.get().getModEventBus();

        // init is given the registrar before register attaches it to the bus, so whatever init
        // adds is in place when the bus is wired.
        ForgeRegistrar registrar = new ForgeRegistrar();
        CreeperPetMod.init(registrar);
        registrar.register(modBus);

        modBus.addListener(this::onCreativeTabs);

        // Each entity type gets its own freshly built attribute set from the same createAttributes
        // template.
        modBus.addListener((EntityAttributeCreationEvent event) ->
                event.put(CreeperPets.GREEN.get(), CreeperPet.createAttributes().build()));
        // Pets spawn on the ground at the highest motion-blocking block ignoring leaves, and they
        // follow the standard animal spawn check. REPLACE overrides any placement already
        // registered for the type.
        modBus.addListener((SpawnPlacementRegisterEvent event) -> event.register(
                CreeperPets.GREEN.get(),
                SpawnPlacements.Type.ON_GROUND,
                Heightmap.Types.MOTION_BLOCKING_NO_LEAVES,
                Animal::checkAnimalSpawnRules,
                SpawnPlacementRegisterEvent.Operation.REPLACE));


        modBus.addListener((EntityAttributeCreationEvent event) ->
                event.put(CreeperPets.BLUE.get(), CreeperPet.createAttributes().build()));
        modBus.addListener((SpawnPlacementRegisterEvent event) -> event.register(
                CreeperPets.BLUE.get(),
                SpawnPlacements.Type.ON_GROUND,
                Heightmap.Types.MOTION_BLOCKING_NO_LEAVES,
                Animal::checkAnimalSpawnRules,
                SpawnPlacementRegisterEvent.Operation.REPLACE));


        modBus.addListener((EntityAttributeCreationEvent event) ->
                event.put(CreeperPets.PINK.get(), CreeperPet.createAttributes().build()));
        modBus.addListener((SpawnPlacementRegisterEvent event) -> event.register(
                CreeperPets.PINK.get(),
                SpawnPlacements.Type.ON_GROUND,
                Heightmap.Types.MOTION_BLOCKING_NO_LEAVES,
                Animal::checkAnimalSpawnRules,
                SpawnPlacementRegisterEvent.Operation.REPLACE));


        modBus.addListener((EntityAttributeCreationEvent event) ->
                event.put(CreeperPets.YELLOW.get(), CreeperPet.createAttributes().build()));
        modBus.addListener((SpawnPlacementRegisterEvent event) -> event.register(
                CreeperPets.YELLOW.get(),
                SpawnPlacements.Type.ON_GROUND,
                Heightmap.Types.MOTION_BLOCKING_NO_LEAVES,
                Animal::checkAnimalSpawnRules,
                SpawnPlacementRegisterEvent.Operation.REPLACE));

        // The dist check keeps renderer and model classes off a dedicated server, where client
        // rendering classes are not present.
        if (FMLEnvironment.dist == Dist.CLIENT) {
            CreeperPetModClientForge.init(modBus);
        }
    }

    /**
     * Runs once for each creative tab being built. addToCreativeTabs calls back with every (tab,
     * item) pair, and only pairs whose tab matches the tab being built are added.
     */
    private void onCreativeTabs(BuildCreativeModeTabContentsEvent event) {
        CreeperPetMod.addToCreativeTabs((tab, item) -> {
            // The match uses reference equality on the tab key, so it depends on the callback
            // passing the same key instance that the event holds.
            if (event.getTabKey() == tab) {
                event.accept(item.get());
            }
        });
    }
}
