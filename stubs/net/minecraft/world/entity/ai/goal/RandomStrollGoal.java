// Stand-in for Minecraft's RandomStrollGoal: any mob that may move may stroll.
package net.minecraft.world.entity.ai.goal;

import net.minecraft.world.entity.Mob;

public class RandomStrollGoal extends Goal {
    public RandomStrollGoal(Mob mob, double speedModifier) {
    }

    @Override
    public boolean canUse() {
        return true;
    }
}
