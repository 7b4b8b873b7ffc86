/*
 * Boots the Fabric common and client entry classes once for the whole class, then drives the pets
 * directly on a server level, one per test. The spawn helpers put every pet at the origin and each
 * player on the x axis at height 64. Interactions go through mobInteract, and results are read
 * back from what the level records: entity events, particles, sounds and dropped items. The
 * level's sound list persists across successive perk runs within a test, so it is cleared before
 * each new run.
 */
package com.altetro.creeperpet;

import static com.altetro.creeperpet.StartTest.PLATFORM;
import static com.altetro.creeperpet.StartTest.TEXTURES;
import static org.junit.jupiter.api.Assertions.*;

import com.altetro.creeperpet.entity.CreeperPet;

import java.util.Collections;
import java.util.List;
import java.util.function.Supplier;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntitySpawnReason;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.ai.goal.FollowOwnerGoal;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.entity.ai.goal.RandomStrollGoal;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.SpawnEggItem;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.storage.ValueInput;
import net.minecraft.world.level.storage.ValueOutput;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** The classic edition on Fabric, and its pets played through the stand-in game. */
class FabricClassicTest {
    /**
     * Filled once in start and read by the registration test.
     */
    static List<String> started;
    /**
     * JUnit makes a new instance for each test method, so each test gets its own level and no test
     * sees entities, events, particles or sounds recorded by another.
     */
    final ServerLevel level = new ServerLevel();

    @BeforeAll
    static void start() throws Exception {
        started = StartTest.start(PLATFORM + "fabric.CreeperPetModFabric", PLATFORM + "fabric.CreeperPetModClientFabric");
    }

    @Test
    void startsFourPetsThatSpawnInEveryBiome() {
        // Each line only has to appear among the reported ones, in any order. passive_creeper is
        // listed because every registered entity type is reported, but the classic edition gives
        // it no attributes.
        StartTest.assertRegistered(started,
                "minecraft:entity_type creeper_pet:creeperpet",
                "creeper_pet:creepetyellow attributes max_health 15.0 movement_speed 0.4",
                "creeper_pet:creepetregen spawn placement ON_GROUND MOTION_BLOCKING_NO_LEAVES",
                "creeper_pet:creeperpet biome spawn CREATURE weight 2 group 1-1",
                "creeper_pet:creepetblue biome spawn CREATURE weight 1 group 1-1",
                "creeper_pet:creepetregen renderer CreeperPetRenderer" + TEXTURES + "creeper_pet_pink.png",
                "creeper_pet:passive_creeper has no attributes",
                "tab minecraft:spawn_eggs creeper_pet:creepetblue_spawn_egg");
    }

    /**
     * Pets spawn at the origin, so x is also the player's distance from every pet.
     */
    Player player(Item item, int count, double x) {
        Player player = new Player(level);
        player.setPos(x, 64, 0);
        player.setItemInHand(InteractionHand.MAIN_HAND, new ItemStack(item, count));
        level.addFreshEntity(player);
        return player;
    }

    /**
     * A null owner leaves the pet wild; otherwise it is tamed directly, skipping the gunpowder
     * roll.
     */
    CreeperPet pet(Supplier<EntityType<CreeperPet>> type, Player owner) {
        CreeperPet pet = type.get().spawn(level, new BlockPos(0, 64, 0), EntitySpawnReason.NATURAL);
        if (owner != null) {
            pet.tame(owner);
        }
        return pet;
    }

    @Test
    void gunpowderTamesOneTimeInThree() {
        Player player = player(Items.GUNPOWDER, 300, 2);
        int tamed = 0;
        // Each seed gets a fresh wild pet whose random is then fixed, so the 300 rolls repeat
        // exactly. One in three would be about 100 tames, accepted here as 76 to 124.
        for (int seed = 0; seed < 300; seed++) {
            CreeperPet pet = pet(CreeperPets.GREEN, null);
            pet.getRandom().setSeed(seed);
            pet.mobInteract(player, InteractionHand.MAIN_HAND);
            // Persistence is required after every feed, whether or not the roll tamed the pet.
            assertTrue(pet.isPersistenceRequired());
            tamed += pet.isTame() && pet.isOwnedBy(player) ? 1 : 0;
        }
        assertTrue(tamed > 75 && tamed < 125, "tamed " + tamed);
        // All 300 gunpowder is used, one per click, successful or not.
        assertEquals(0, player.getItemInHand(InteractionHand.MAIN_HAND).getCount());
        // Event 7 is counted once per tame and event 6 once per failure, so the two counts
        // together cover all 300 clicks.
        assertEquals(tamed, Collections.frequency(level.entityEvents, (byte) 7));
        assertEquals(300 - tamed, Collections.frequency(level.entityEvents, (byte) 6));
    }

    @Test
    void ownersGunpowderHealsAHurtPetOnly() {
        Player owner = player(Items.GUNPOWDER, 2, 2);
        CreeperPet pet = pet(CreeperPets.BLUE, owner);
        // Out of a 15 maximum, health 5 rises to 9 after one gunpowder, so a feed heals 4.
        pet.setHealth(5);
        pet.mobInteract(owner, InteractionHand.MAIN_HAND);
        assertEquals(9, pet.getHealth());
        assertFalse(pet.isSitting());
        // Healing takes exactly one item and does not toggle sitting.
        assertEquals(1, owner.getItemInHand(InteractionHand.MAIN_HAND).getCount());
        // At full health the second click takes no gunpowder.
        pet.setHealth(15);
        pet.mobInteract(owner, InteractionHand.MAIN_HAND);
        assertEquals(1, owner.getItemInHand(InteractionHand.MAIN_HAND).getCount());
    }

    @Test
    void ownersMainHandTogglesSittingWhichStopsFollowing() {
        // A diamond is neither gunpowder nor the star, so the owner's click only toggles sitting.
        // The owner stands 20 blocks away, where the follow goal can start.
        Player owner = player(Items.DIAMOND, 1, 20);
        CreeperPet pet = pet(CreeperPets.PINK, owner);
        Goal follow = goal(pet, FollowOwnerGoal.class);
        assertTrue(follow.canUse());
        // An off-hand click leaves the pet standing.
        pet.mobInteract(owner, InteractionHand.OFF_HAND);
        assertFalse(pet.isSitting());
        pet.mobInteract(owner, InteractionHand.MAIN_HAND);
        assertTrue(pet.isSitting());
        assertFalse(follow.canUse());
        // A different player, 3 blocks off, cannot make the pet stand up.
        pet.mobInteract(player(Items.DIAMOND, 1, 3), InteractionHand.MAIN_HAND);
        assertTrue(pet.isSitting());

        // Sitting blocks wandering as well, while a wild pet of the same colour can still stroll.
        assertFalse(goal(pet, RandomStrollGoal.class).canUse());
        assertTrue(goal(pet(CreeperPets.PINK, null), RandomStrollGoal.class).canUse());
    }

    static Goal goal(CreeperPet pet, Class<? extends Goal> type) {
        // If the pet has no goal of that class, orElseThrow fails the test.
        return pet.goalSelector.getAvailableGoals().stream().filter(type::isInstance).findFirst().orElseThrow();
    }

    @Test
    void friendshipStarBefriendsAtOnce() {
        // The player holds a single star, so using it empties the hand.
        Player player = player(CreeperPets.FRIENDSHIP_STAR.get(), 1, 2);
        CreeperPet pet = pet(CreeperPets.YELLOW, null);
        assertEquals(InteractionResult.SUCCESS, pet.mobInteract(player, InteractionHand.MAIN_HAND));
        assertTrue(pet.isOwnedBy(player));
        assertTrue(pet.isPersistenceRequired());
        assertTrue(player.getItemInHand(InteractionHand.MAIN_HAND).isEmpty());
        // The level's heart count must equal the pet's FRIENDSHIP_PARTICLES constant.
        assertEquals(CreeperPet.FRIENDSHIP_PARTICLES, level.particles.get(ParticleTypes.HEART));
    }

    /** Ticks the tamed pet until its perk fires, which plays the primed sound. */
    void tickUntilPerk(CreeperPet pet) {
        // Seed 3 makes the number of ticks before the perk repeatable. The loop stops when the
        // primed sound is recorded, or gives up after a million ticks, and the assertion then
        // fails.
        pet.getRandom().setSeed(3);
        // Sounds stay on the level, so a primed sound left by an earlier run would end the loop
        // before the first tick.
        for (int tick = 0; tick < 1_000_000 && !level.sounds.contains(SoundEvents.CREEPER_PRIMED); tick++) {
            pet.tick();
        }
        assertTrue(level.sounds.contains(SoundEvents.CREEPER_PRIMED));
    }

    @Test
    void greenDropsIronAndBlueDiamonds() {
        // The gunpowder goes unused; the player only serves as the owner.
        Player owner = player(Items.GUNPOWDER, 1, 2);
        tickUntilPerk(pet(CreeperPets.GREEN, owner));
        // Removes the green run's primed sound so that the blue pet is actually ticked.
        level.sounds.clear();
        tickUntilPerk(pet(CreeperPets.BLUE, owner));
        // All pets stand at the origin, so a new wild green pet's box, grown by one block, covers
        // both drops. They are expected in drop order, iron first.
        List<Item> drops = level.getEntitiesOfClass(ItemEntity.class, pet(CreeperPets.GREEN, null).getBoundingBox().inflate(1))
                .stream().map(drop -> drop.getItem().getItem()).toList();
        assertEquals(List.of(Items.IRON_INGOT, Items.DIAMOND), drops);
    }

    @Test
    void pinkAndYellowGiveTheirOwnerEffectsWithinSixteenBlocks() {
        // The owner stands exactly 16 blocks from the pets, the edge that still counts as in
        // range.
        Player near = player(Items.GUNPOWDER, 1, 16);
        tickUntilPerk(pet(CreeperPets.PINK, near));
        MobEffectInstance regeneration = near.getEffect(MobEffects.REGENERATION);
        // Amplifier 1 means level II; 1200 ticks is one minute at 20 ticks per second.
        assertEquals(1, regeneration.getAmplifier());
        assertEquals(1200, regeneration.getDuration());
        level.sounds.clear();
        tickUntilPerk(pet(CreeperPets.YELLOW, near));
        assertEquals(1, near.getEffect(MobEffects.HASTE).getAmplifier());

        // One block farther, at 17, the yellow perk still fires, since the primed sound is played,
        // but gives no haste.
        Player far = player(Items.GUNPOWDER, 1, 17);
        level.sounds.clear();
        tickUntilPerk(pet(CreeperPets.YELLOW, far));
        assertFalse(far.hasEffect(MobEffects.HASTE));
    }

    @Test
    void sittingAndOwnerSurviveSavingAndLoading() {
        Player owner = player(Items.GUNPOWDER, 1, 2);
        CreeperPet pet = pet(CreeperPets.GREEN, owner);
        // The owner is at full health and holds gunpowder, so the click heals nothing and makes
        // the pet sit instead.
        pet.mobInteract(owner, InteractionHand.MAIN_HAND);
        // Saves the pet without its id into an in-memory output, then loads it into a new pet of
        // the same type.
        ValueOutput saved = new ValueOutput();
        pet.saveWithoutId(saved);
        CreeperPet loaded = CreeperPets.GREEN.get().create(level);
        loaded.load(new ValueInput(saved));
        assertTrue(loaded.isSitting());
        assertTrue(loaded.isOwnedBy(owner));
        CreeperPet fresh = CreeperPets.GREEN.get().create(level);
        // Loading from an empty output leaves sitting false, so a missing value means standing.
        fresh.load(new ValueInput(new ValueOutput()));
        assertFalse(fresh.isSitting());
    }

    @Test
    void harmlessPetAndItsPredictedClick() {
        CreeperPet pet = pet(CreeperPets.GREEN, null);
        // The pet has no offspring, never despawns even at distance 1000 and gives no experience.
        // Its death plays only the creeper death sound.
        assertNull(pet.getBreedOffspring(level, pet));
        assertFalse(pet.removeWhenFarAway(1000));
        assertEquals(0, pet.getExperienceReward(level, null));
        pet.die(new DamageSource());
        assertEquals(List.of(SoundEvents.CREEPER_DEATH), level.sounds);

        // A plain Level rather than a ServerLevel plays the client. There mobInteract only
        // predicts the result: PASS for a stranger with nothing usable, and SUCCESS for the star,
        // for the owner, or for a stranger holding gunpowder.
        Level client = new Level();
        Player owner = new Player(client);
        Player stranger = new Player(client);
        CreeperPet predicted = CreeperPets.GREEN.get().create(client);
        assertEquals(InteractionResult.PASS, predicted.mobInteract(stranger, InteractionHand.MAIN_HAND));
        stranger.setItemInHand(InteractionHand.MAIN_HAND, new ItemStack(CreeperPets.FRIENDSHIP_STAR.get()));
        assertEquals(InteractionResult.SUCCESS, predicted.mobInteract(stranger, InteractionHand.MAIN_HAND));
        predicted.tame(owner);
        assertEquals(InteractionResult.PASS, predicted.mobInteract(stranger, InteractionHand.MAIN_HAND));
        assertEquals(InteractionResult.SUCCESS, predicted.mobInteract(owner, InteractionHand.MAIN_HAND));
        stranger.setItemInHand(InteractionHand.MAIN_HAND, new ItemStack(Items.GUNPOWDER));
        assertEquals(InteractionResult.SUCCESS, predicted.mobInteract(stranger, InteractionHand.MAIN_HAND));
        // The predicted SUCCESS changes nothing on the client; the owner's click did not make the
        // pet sit either.
        assertFalse(predicted.isSitting());
    }

    @Test
    void spawnEggsFromTheSpawnEggsTabSpawnTheirPets() {
        // The tab must hold exactly the four pet eggs, green, blue, pink and yellow in that order.
        // The cast fails on any display item that is not a spawn egg.
        List<Item> eggs = BuiltInRegistries.CREATIVE_MODE_TAB.getValue(CreativeModeTabs.SPAWN_EGGS).getDisplayItems();
        List<EntityType<?>> spawned = eggs.stream()
                .map(egg -> ((SpawnEggItem) egg).spawn(level, new BlockPos(0, 64, 0))).map(Entity::getType).toList();
        assertEquals(List.of(CreeperPets.GREEN.get(), CreeperPets.BLUE.get(), CreeperPets.PINK.get(), CreeperPets.YELLOW.get()), spawned);
    }
}
