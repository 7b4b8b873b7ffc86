// Stand-in for Minecraft's FollowOwnerGoal: starts when the owner is farther than the start distance.
package net.minecraft.world.entity.ai.goal;

import net.minecraft.world.entity.*;

public class FollowOwnerGoal extends Goal {
    private final TamableAnimal tamable;
    private final float startDistance;
    private final float stopDistance;

    public FollowOwnerGoal(TamableAnimal tamable, double speedModifier, float startDistance, float stopDistance) {
        // The speed modifier is dropped and nothing moves the animal, unlike Minecraft's goal,
        // which paths toward the owner.
        this.tamable = tamable;
        this.startDistance = startDistance;
        this.stopDistance = stopDistance;
    }

    @Override
    public boolean canUse() {
        LivingEntity owner = tamable.getOwner();
        return owner != null && tamable.distanceToSqr(owner) >= startDistance * startDistance;
    }

    @Override
    public boolean canContinueToUse() {
        LivingEntity owner = tamable.getOwner();
        return owner != null && tamable.distanceToSqr(owner) > stopDistance * stopDistance;
    }
}
