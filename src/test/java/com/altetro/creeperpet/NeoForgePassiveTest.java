/*
 * Starts the passive edition's NeoForge entry classes and checks what they registered. It then
 * asks for the passive creeper's spawn rule on a fresh, dark server level.
 */
package com.altetro.creeperpet;

import static com.altetro.creeperpet.StartTest.PLATFORM;
import static com.altetro.creeperpet.StartTest.TEXTURES;
import static org.junit.jupiter.api.Assertions.assertTrue;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.EntitySpawnReason;
import net.minecraft.world.entity.SpawnPlacements;

import org.junit.jupiter.api.Test;

class NeoForgePassiveTest {
    @Test
    void startsThePassiveCreeperWithItsOwnSpawnRule() throws Exception {
        // The passive creeper brings the revenge effect and has 30 health at 0.24 speed, and the
        // blue pet keeps its attributes and renderer. The green pet gets no renderer in this
        // edition.
        StartTest.assertRegistered(StartTest.start(PLATFORM + "neoforge.CreeperPetPassiveModNeoForge",
                        PLATFORM + "neoforge.CreeperPetPassiveModClientNeoForge"),
                "minecraft:entity_type creeper_pet:passive_creeper",
                "minecraft:mob_effect creeper_pet:revenge",
                "creeper_pet:passive_creeper attributes max_health 30.0 movement_speed 0.24",
                "creeper_pet:passive_creeper spawn placement ON_GROUND MOTION_BLOCKING_NO_LEAVES",
                "creeper_pet:passive_creeper renderer PassiveCreeperRenderer" + TEXTURES + "passive_creeper.png",
                "creeper_pet:creepetblue attributes max_health 15.0 movement_speed 0.4",
                "creeper_pet:creepetblue renderer CreeperPetRenderer" + TEXTURES + "creeper_pet_blue.png",
                "creeper_pet:creeperpet has no renderer");
        // In the dark the animal rule would refuse; the passive creeper's own rule lets it spawn.
        assertTrue(SpawnPlacements.checkSpawnRules(CreeperPets.PASSIVE.get(), new ServerLevel(), EntitySpawnReason.NATURAL,
                new BlockPos(0, 64, 0), RandomSource.create(1)));
    }
}
