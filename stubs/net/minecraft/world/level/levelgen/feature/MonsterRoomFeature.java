// Stand-in for Minecraft's MonsterRoomFeature: places a dungeon whose spawner gets the mob randomEntityId picks.
package net.minecraft.world.level.levelgen.feature;

import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.EntityType;

public class MonsterRoomFeature {
    private static final EntityType<?>[] MOBS = {EntityType.SKELETON, EntityType.ZOMBIE, EntityType.ZOMBIE, EntityType.SPIDER};

    /** Places the dungeon and returns the mob its spawner was given. */
    public EntityType<?> place(RandomSource random) {
        return randomEntityId(random);
    }

    private EntityType<?> randomEntityId(RandomSource random) {
        return MOBS[random.nextInt(MOBS.length)];
    }
}
