/*
 * Boots the passive edition's Fabric entry classes once. The tests then check the passive
 * creeper's registration and spawn rule, how it is befriended, how it affects nearby creepers
 * while alive and when it dies, its sitting and target goals, and the dungeon spawner picks. Each
 * test has its own server level, and every entity spawns on the x axis at height 64, so an x
 * coordinate is the distance from the passive creeper at the origin.
 */
package com.altetro.creeperpet;

import static com.altetro.creeperpet.StartTest.PLATFORM;
import static com.altetro.creeperpet.StartTest.TEXTURES;
import static org.junit.jupiter.api.Assertions.*;

import com.altetro.creeperpet.entity.PassiveCreeper;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.Difficulty;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.EntitySpawnReason;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.SpawnPlacements;
import net.minecraft.world.entity.ai.goal.target.OwnerHurtByTargetGoal;
import net.minecraft.world.entity.ai.goal.target.OwnerHurtTargetGoal;
import net.minecraft.world.entity.monster.Creeper;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.levelgen.feature.MonsterRoomFeature;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** The passive edition on Fabric; the mixins are applied by the Mixin library through the launcher's agent. */
class FabricPassiveTest {
    /**
     * Filled once in start and read by the registration test.
     */
    static List<String> started;
    final ServerLevel level = new ServerLevel();

    @BeforeAll
    static void start() throws Exception {
        started = StartTest.start(PLATFORM + "fabric.CreeperPetPassiveModFabric", PLATFORM + "fabric.CreeperPetPassiveModClientFabric");
    }

    @Test
    void startsThePassiveCreeperBesideThreePets() {
        // The green pet's type is still reported, but it has no attributes in this edition, while
        // the other pets keep theirs.
        StartTest.assertRegistered(started,
                "minecraft:entity_type creeper_pet:passive_creeper",
                "creeper_pet:passive_creeper attributes max_health 30.0 movement_speed 0.24",
                "creeper_pet:passive_creeper spawn placement ON_GROUND MOTION_BLOCKING_NO_LEAVES",
                "creeper_pet:passive_creeper biome spawn MONSTER weight 7 group 1-1",
                "creeper_pet:passive_creeper renderer PassiveCreeperRenderer" + TEXTURES + "passive_creeper.png",
                "creeper_pet:creepetyellow attributes max_health 15.0 movement_speed 0.4",
                "creeper_pet:creepetblue renderer CreeperPetRenderer" + TEXTURES + "creeper_pet_blue.png",
                "creeper_pet:creeperpet has no attributes",
                "tab minecraft:ingredients creeper_pet:friendship_star");
    }

    @Test
    void spawnsOnlyOffPeacefulInTheDark() {
        // Seed 5 fixes the random given to the spawn rule. The new level is dark and not peaceful,
        // so the first check passes.
        RandomSource random = RandomSource.create(5);
        BlockPos pos = new BlockPos(0, 64, 0);
        assertTrue(SpawnPlacements.checkSpawnRules(CreeperPets.PASSIVE.get(), level, EntitySpawnReason.NATURAL, pos, random));
        level.light = 15;
        assertFalse(SpawnPlacements.checkSpawnRules(CreeperPets.PASSIVE.get(), level, EntitySpawnReason.NATURAL, pos, random));
        // Light goes back to 0, so the last refusal comes from peaceful alone.
        level.light = 0;
        level.difficulty = Difficulty.PEACEFUL;
        assertFalse(SpawnPlacements.checkSpawnRules(CreeperPets.PASSIVE.get(), level, EntitySpawnReason.NATURAL, pos, random));
    }

    PassiveCreeper passive(Player owner) {
        PassiveCreeper passive = CreeperPets.PASSIVE.get().spawn(level, new BlockPos(0, 64, 0), EntitySpawnReason.NATURAL);
        if (owner != null) {
            passive.tame(owner);
        }
        return passive;
    }

    Player player(ItemStack stack) {
        Player player = new Player(level);
        player.setItemInHand(InteractionHand.MAIN_HAND, stack);
        level.addFreshEntity(player);
        return player;
    }

    /**
     * The creeper spawns x blocks from the origin already ignited, so only the passive creeper's
     * calming can keep it alive.
     */
    Creeper creeper(double x) {
        Creeper creeper = EntityType.CREEPER.spawn(level, new BlockPos((int) x, 64, 0), EntitySpawnReason.NATURAL);
        creeper.ignite();
        return creeper;
    }

    @Test
    void onlyTheFriendshipStarBefriendsIt() {
        PassiveCreeper passive = passive(null);
        Player player = player(new ItemStack(Items.GUNPOWDER, 20));
        // Twenty gunpowder clicks neither tame it nor use up any gunpowder.
        for (int i = 0; i < 20; i++) {
            passive.mobInteract(player, InteractionHand.MAIN_HAND);
        }
        assertFalse(passive.isTame());
        assertEquals(20, player.getItemInHand(InteractionHand.MAIN_HAND).getCount());
        player.setItemInHand(InteractionHand.MAIN_HAND, new ItemStack(CreeperPets.FRIENDSHIP_STAR.get()));
        passive.mobInteract(player, InteractionHand.MAIN_HAND);
        assertTrue(passive.isOwnedBy(player));
    }

    @Test
    void aTamePassiveCreeperKeepsCreepersWithinTwelveBlocksCalm() {
        // Tamed to an empty-handed owner. The creeper at 12 is within range and the one at 20 is
        // not.
        PassiveCreeper passive = passive(player(ItemStack.EMPTY));
        Creeper near = creeper(12);
        Creeper far = creeper(20);
        for (int tick = 0; tick < 100; tick++) {
            passive.tick();
            near.tick();
            far.tick();
        }
        assertTrue(near.isAlive());
        assertFalse(far.isAlive());
        // Only the far creeper exploded, and with power 3.0.
        assertEquals(List.of(3.0F), level.explosions);
    }

    @Test
    void itsDeathIgnitesCreepersWithinTwentyFourBlocks() {
        PassiveCreeper passive = passive(null);
        // Neither creeper is ignited here, so only the passive creeper's death can set them off.
        // 23 is inside the 24-block radius and 26 is outside it.
        Creeper near = EntityType.CREEPER.spawn(level, new BlockPos(23, 64, 0), EntitySpawnReason.NATURAL);
        Creeper far = EntityType.CREEPER.spawn(level, new BlockPos(26, 64, 0), EntitySpawnReason.NATURAL);
        passive.die(new DamageSource());
        for (int tick = 0; tick < 40; tick++) {
            near.tick();
            far.tick();
        }
        // A single explosion, of power 5.0, occurs within 40 ticks, and it takes only the near
        // creeper.
        assertEquals(List.of(5.0F), level.explosions);
        assertFalse(near.isAlive());
        assertTrue(far.isAlive());
    }

    @Test
    void sitsWithHeartsAndFightsForItsOwner() {
        Player owner = player(ItemStack.EMPTY);
        PassiveCreeper passive = passive(owner);
        // The owner's empty-handed click makes it sit. The next 20 ticks give 20 hearts, one per
        // tick.
        passive.mobInteract(owner, InteractionHand.MAIN_HAND);
        for (int tick = 0; tick < 20; tick++) {
            passive.tick();
        }
        assertEquals(20, level.particles.get(ParticleTypes.HEART));
        assertTrue(passive.targetSelector.getAvailableGoals().stream().anyMatch(OwnerHurtByTargetGoal.class::isInstance));
        assertTrue(passive.targetSelector.getAvailableGoals().stream().anyMatch(OwnerHurtTargetGoal.class::isInstance));
    }

    @Test
    void dungeonSpawnersPickBluePinkOrYellowAboutOneInFiveEach() {
        MonsterRoomFeature dungeon = new MonsterRoomFeature();
        RandomSource random = RandomSource.create(11);
        Map<EntityType<?>, Integer> picks = new HashMap<>();
        for (int roll = 0; roll < 9400; roll++) {
            picks.merge(dungeon.place(random), 1, Integer::sum);
        }
        for (EntityType<?> pet : List.of(CreeperPets.BLUE.get(), CreeperPets.PINK.get(), CreeperPets.YELLOW.get())) {
            // A pet that is never picked has no map entry, so unboxing its null count throws and
            // fails the test.
            assertTrue(Math.abs(picks.get(pet) - 1800) < 200, picks::toString);
        }
        assertFalse(picks.containsKey(CreeperPets.GREEN.get()));
        int vanilla = picks.get(EntityType.SKELETON) + picks.get(EntityType.ZOMBIE) + picks.get(EntityType.SPIDER);
        assertTrue(Math.abs(vanilla - 4000) < 300, picks::toString);
    }
}
