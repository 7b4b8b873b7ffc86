/*
 * Common NeoForge entry point. It gives a NeoForgeRegistrar to the shared init and attaches that
 * registrar to the mod bus. It then adds listeners for creative tab contents, entity attributes
 * and passive creeper spawn placement.
 */
package com.altetro.creeperpet.platform.neoforge;

import com.altetro.creeperpet.CreeperPetPassiveMod;
import com.altetro.creeperpet.CreeperPets;
import com.altetro.creeperpet.entity.CreeperPet;
import com.altetro.creeperpet.entity.PassiveCreeper;

import net.minecraft.world.entity.SpawnPlacementTypes;
import net.minecraft.world.level.levelgen.Heightmap;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.common.Mod;
import net.neoforged.neoforge.event.BuildCreativeModeTabContentsEvent;
import net.neoforged.neoforge.event.entity.EntityAttributeCreationEvent;
import net.neoforged.neoforge.event.entity.RegisterSpawnPlacementsEvent;

@Mod("creeper_pet")
public class CreeperPetPassiveModNeoForge {
    public CreeperPetPassiveModNeoForge(IEventBus modBus) {
        NeoForgeRegistrar registrar = new NeoForgeRegistrar();
        // The shared init gets the registrar first; only after init returns is the registrar
        // attached to the mod bus.
        CreeperPetPassiveMod.init(registrar);
        registrar.register(modBus);

        modBus.addListener(this::onCreativeTabs);
        // Attributes are built fresh for each type: PassiveCreeper has its own set, while the
        // three pet colours each build CreeperPet's set.
        modBus.addListener((EntityAttributeCreationEvent event) -> event.put(CreeperPets.PASSIVE.get(), PassiveCreeper.createAttributes().build()));
        // Spawn heights come from the MOTION_BLOCKING_NO_LEAVES heightmap, and candidates are
        // filtered by PassiveCreeper.checkSpawnRules. REPLACE overrides any placement already set
        // for this type.
        modBus.addListener((RegisterSpawnPlacementsEvent event) -> event.register(CreeperPets.PASSIVE.get(), SpawnPlacementTypes.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, PassiveCreeper::checkSpawnRules, RegisterSpawnPlacementsEvent.Operation.REPLACE));
        modBus.addListener((EntityAttributeCreationEvent event) -> event.put(CreeperPets.BLUE.get(), CreeperPet.createAttributes().build()));
        modBus.addListener((EntityAttributeCreationEvent event) -> event.put(CreeperPets.PINK.get(), CreeperPet.createAttributes().build()));
        modBus.addListener((EntityAttributeCreationEvent event) -> event.put(CreeperPets.YELLOW.get(), CreeperPet.createAttributes().build()));
    }

    /**
     * The event fires once for each tab being built, and every (tab, item) pair offered is checked
     * against that tab's key.
     */
    private void onCreativeTabs(BuildCreativeModeTabContentsEvent event) {
        CreeperPetPassiveMod.addToCreativeTabs((tab, item) -> {
            if (event.getTabKey() == tab) {
                // The item supplier is resolved here, at tab-building time, not in the
                // constructor.
                event.accept(item.get());
            }
        });
    }
}
