// Stand-in for Fabric API's biome modifications: records each spawn added.
package net.fabricmc.fabric.api.biome.v1;

import java.util.*;
import java.util.function.Predicate;

import net.minecraft.world.entity.*;

public class BiomeModifications {
    public static final List<Spawn> SPAWNS = new ArrayList<>();

    public record Spawn(Predicate<Object> selector, MobCategory category, EntityType<?> type, int weight, int minGroupSize, int maxGroupSize) {
    }

    public static void addSpawn(Predicate<Object> selector, MobCategory category, EntityType<?> type, int weight, int minGroupSize,
            int maxGroupSize) {
        // Only records the spawn; Fabric API adds it to matching biomes.
        SPAWNS.add(new Spawn(selector, category, type, weight, minGroupSize, maxGroupSize));
    }
}
