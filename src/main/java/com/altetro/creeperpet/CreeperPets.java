/*
 * Registers four perk-carrying pet creeper types, a larger passive creeper, a friendship star
 * item, two effects and one spawn egg per pet through the supplied Registrar, storing each result
 * as a static supplier. The other methods read those suppliers, so register must run before any of
 * them. addToCreativeTabs lists the eggs and the star, addHidden and has apply and check effects
 * through the built-in registry, and dungeonPet picks a pet type for a dungeon spawner by weighted
 * roll.
 */
package com.altetro.creeperpet;

import com.altetro.creeperpet.entity.CreeperPet;
import com.altetro.creeperpet.entity.PassiveCreeper;

import java.util.List;
import java.util.function.BiConsumer;
import java.util.function.Supplier;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.util.RandomSource;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobCategory;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.SpawnEggItem;
import net.minecraft.world.level.ItemLike;

public class CreeperPets {
    public static final int EGG_PRIMARY = 0xFF669900;
    public static final int EGG_SECONDARY = 0xFF666666;
    public static final int DUNGEON_WEIGHT = 180;
    public static final int VANILLA_DUNGEON_WEIGHT = 400;

    /**
     * Every supplier below stays null until register runs and fills it.
     */
    public static Supplier<EntityType<CreeperPet>> GREEN;
    public static Supplier<EntityType<CreeperPet>> BLUE;
    public static Supplier<EntityType<CreeperPet>> PINK;
    public static Supplier<EntityType<CreeperPet>> YELLOW;
    public static Supplier<Item> GREEN_EGG;
    public static Supplier<Item> BLUE_EGG;
    public static Supplier<Item> PINK_EGG;
    public static Supplier<Item> YELLOW_EGG;
    public static Supplier<EntityType<PassiveCreeper>> PASSIVE;
    public static Supplier<Item> FRIENDSHIP_STAR;
    public static Supplier<MobEffect> CALM;
    public static Supplier<MobEffect> REVENGE;

    public static void register(Registrar registrar) {
        // Each pet type is bound to one perk, which every CreeperPet it creates receives through
        // its constructor.
        GREEN = entity(registrar, "creeperpet", CreeperPet.Perk.IRON);
        BLUE = entity(registrar, "creepetblue", CreeperPet.Perk.DIAMOND);
        PINK = entity(registrar, "creepetregen", CreeperPet.Perk.REGENERATION);
        YELLOW = entity(registrar, "creepetyellow", CreeperPet.Perk.HASTE);
        PASSIVE = registrar.register(Registries.ENTITY_TYPE, "passive_creeper", key -> EntityType.Builder
                .of(PassiveCreeper::new, MobCategory.MONSTER)
                .sized(0.6f, 1.7f)
                .clientTrackingRange(10)
                .updateInterval(3)
                .build(key));
        FRIENDSHIP_STAR = registrar.register(Registries.ITEM, "friendship_star", key -> new Item(properties(key)));
        CALM = registrar.register(Registries.MOB_EFFECT, "calm", key -> new CreeperEffect());
        REVENGE = registrar.register(Registries.MOB_EFFECT, "revenge", key -> new CreeperEffect());
        // Eggs come after the entity types because egg() holds the entity supplier it is passed;
        // if these lines ran first, GREEN and the others would still be null and the egg factory
        // would fail on type.get().
        GREEN_EGG = egg(registrar, "creeperpet_spawn_egg", GREEN);
        BLUE_EGG = egg(registrar, "creepetblue_spawn_egg", BLUE);
        PINK_EGG = egg(registrar, "creepetregen_spawn_egg", PINK);
        YELLOW_EGG = egg(registrar, "creepetyellow_spawn_egg", YELLOW);
    }

    /**
     * Passes each item supplier, not the item itself, so the consumer can resolve it when the tab
     * is built.
     */
    public static void addToCreativeTabs(BiConsumer<ResourceKey<CreativeModeTab>, Supplier<? extends ItemLike>> tabs) {
        tabs.accept(CreativeModeTabs.SPAWN_EGGS, GREEN_EGG);
        tabs.accept(CreativeModeTabs.SPAWN_EGGS, BLUE_EGG);
        tabs.accept(CreativeModeTabs.SPAWN_EGGS, PINK_EGG);
        tabs.accept(CreativeModeTabs.SPAWN_EGGS, YELLOW_EGG);
        // The star is the only way to befriend the passive creeper.
        tabs.accept(CreativeModeTabs.INGREDIENTS, FRIENDSHIP_STAR);
    }

    /**
     * Adds the effect with no particles and no icon, so the player never sees it.
     */
    public static void addHidden(LivingEntity entity, Supplier<MobEffect> effect, int ticks) {
        // Amplifier 0 gives the lowest level; the three false flags are ambient, particle
        // visibility and icon.
        entity.addEffect(new MobEffectInstance(BuiltInRegistries.MOB_EFFECT.wrapAsHolder(effect.get()), ticks, 0, false, false, false));
    }

    public static boolean has(LivingEntity entity, Supplier<MobEffect> effect) {
        // The effect is wrapped as a holder from the built-in registry, the same way addHidden
        // adds it, so a hidden effect is found here.
        return entity.hasEffect(BuiltInRegistries.MOB_EFFECT.wrapAsHolder(effect.get()));
    }

    // Returns null when the roll falls on the vanilla spawner share.
    public static EntityType<?> dungeonPet(RandomSource random) {
        // GREEN has no slot here, so dungeons only ever yield the other three colours.
        List<Supplier<EntityType<CreeperPet>>> pets = List.of(BLUE, PINK, YELLOW);
        // The range is 400 + 3 × 180 = 940, so each pet has a 180/940 chance and null has 400/940.
        int roll = random.nextInt(VANILLA_DUNGEON_WEIGHT + pets.size() * DUNGEON_WEIGHT);
        // Rolls 0–539 divide by 180 into indices 0, 1 or 2; for example, roll 250 gives index 1,
        // which is PINK. Rolls 540–939 return null.
        return roll < pets.size() * DUNGEON_WEIGHT ? pets.get(roll / DUNGEON_WEIGHT).get() : null;
    }

    private static Supplier<EntityType<CreeperPet>> entity(Registrar registrar, String name, CreeperPet.Perk perk) {
        // Pets use the CREATURE category and a 0.4 × 0.7 box, while the passive creeper uses
        // MONSTER and 0.6 × 1.7.
        return registrar.register(Registries.ENTITY_TYPE, name, key -> EntityType.Builder
                .<CreeperPet>of((type, level) -> new CreeperPet(type, level, perk), MobCategory.CREATURE)
                .sized(0.4f, 0.7f)
                .clientTrackingRange(10)
                .updateInterval(3)
                .build(key));
    }

    private static Supplier<Item> egg(Registrar registrar, String name, Supplier<EntityType<CreeperPet>> type) {
        return registrar.register(Registries.ITEM, name,
                key -> new SpawnEggItem(properties(key).spawnEgg(type.get())));
    }

    /**
     * Attaches the registry key to the properties so the built item carries its own id.
     */
    private static Item.Properties properties(ResourceKey<Item> key) {
        return new Item.Properties().setId(key);
    }
}
