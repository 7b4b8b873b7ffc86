// Stand-in for Minecraft's Animal: uses up a player's item, spawns in the light, gives experience.
package net.minecraft.world.entity.animal;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.*;

public abstract class Animal extends AgeableMob {
    protected Animal(EntityType<? extends Animal> type, Level level) {
        super(type, level);
    }

    public abstract boolean isFood(ItemStack stack);

    protected void usePlayerItem(Player player, InteractionHand hand, ItemStack stack) {
        stack.shrink(1);
    }

    public static boolean checkAnimalSpawnRules(EntityType<? extends Animal> type, ServerLevelAccessor level, EntitySpawnReason reason,
            BlockPos pos, RandomSource random) {
        // Only light is checked; Minecraft also needs the block below to be one animals may spawn
        // on.
        return level.getMaxLocalRawBrightness(pos) > 8;
    }

    @Override
    protected int getBaseExperienceReward(ServerLevel level) {
        return 1 + random.nextInt(3);
    }
}
