// Stand-in for Minecraft's ServerLevelAccessor: what spawn rules read.
package net.minecraft.world.level;

import net.minecraft.core.BlockPos;
import net.minecraft.world.Difficulty;

public interface ServerLevelAccessor {
    Difficulty getDifficulty();

    int getMaxLocalRawBrightness(BlockPos pos);
}
