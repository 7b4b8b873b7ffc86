/*
 * Starts the NeoForge common and client entry classes through the launcher. It checks the reported
 * registrations: entity types and spawn eggs, attributes, spawn placement, renderers with their
 * textures, and the creative tab contents.
 */
package com.altetro.creeperpet;

import static com.altetro.creeperpet.StartTest.PLATFORM;
import static com.altetro.creeperpet.StartTest.TEXTURES;
import static org.junit.jupiter.api.Assertions.*;

import java.util.List;

import org.junit.jupiter.api.Test;

class NeoForgeClassicTest {
    @Test
    void startsFourPetsOnTheModBus() throws Exception {
        List<String> started = StartTest.start(PLATFORM + "neoforge.CreeperPetModNeoForge", PLATFORM + "neoforge.CreeperPetModClientNeoForge");
        StartTest.assertRegistered(started,
                "minecraft:entity_type creeper_pet:creepetregen",
                "minecraft:item creeper_pet:creepetregen_spawn_egg",
                "creeper_pet:creeperpet attributes max_health 15.0 movement_speed 0.4",
                "creeper_pet:creepetyellow spawn placement ON_GROUND MOTION_BLOCKING_NO_LEAVES",
                "creeper_pet:creeperpet renderer CreeperPetRenderer" + TEXTURES + "creeper_pet.png",
                "creeper_pet:creepetregen renderer CreeperPetRenderer" + TEXTURES + "creeper_pet_pink.png",
                "creeper_pet:passive_creeper has no attributes",
                "tab minecraft:spawn_eggs creeper_pet:creepetyellow_spawn_egg",
                "tab minecraft:ingredients creeper_pet:friendship_star");
        // In the launcher's report, biome spawn lines come only from Fabric's biome modifications,
        // so none may appear on NeoForge.
        assertFalse(started.stream().anyMatch(line -> line.contains("biome spawn")));
    }
}
