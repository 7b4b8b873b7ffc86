// Stand-in for Minecraft's Goal: a goal that never starts unless a subclass says so.
package net.minecraft.world.entity.ai.goal;

public abstract class Goal {
    public boolean canUse() {
        return false;
    }

    public boolean canContinueToUse() {
        return canUse();
    }
}
