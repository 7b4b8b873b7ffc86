/*
 * Starts the Forge entry class alone, which the launcher runs as a client. The test checks that
 * the pets' entity types, the calm effect, their attributes and spawn placement, their renderers
 * with textures and a spawn egg in the spawn eggs tab are all reported.
 */
package com.altetro.creeperpet;

import static com.altetro.creeperpet.StartTest.PLATFORM;
import static com.altetro.creeperpet.StartTest.TEXTURES;

import org.junit.jupiter.api.Test;

class ForgeClassicTest {
    @Test
    void startsFourPetsAndTheirClientPartOnAClient() throws Exception {
        StartTest.assertRegistered(StartTest.start(PLATFORM + "forge.CreeperPetModForge"),
                "minecraft:entity_type creeper_pet:creepetblue",
                "minecraft:mob_effect creeper_pet:calm",
                "creeper_pet:creepetblue attributes max_health 15.0 movement_speed 0.4",
                "creeper_pet:creeperpet spawn placement ON_GROUND MOTION_BLOCKING_NO_LEAVES",
                "creeper_pet:creepetblue renderer CreeperPetRenderer" + TEXTURES + "creeper_pet_blue.png",
                "creeper_pet:creepetyellow renderer CreeperPetRenderer" + TEXTURES + "creeper_pet_yellow.png",
                "tab minecraft:spawn_eggs creeper_pet:creeperpet_spawn_egg");
    }
}
