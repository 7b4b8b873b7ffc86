// Stand-in for Minecraft's GoalSelector: collects goals.
package net.minecraft.world.entity.ai.goal;

import java.util.*;

public class GoalSelector {
    private final List<Goal> goals = new ArrayList<>();

    public void addGoal(int priority, Goal goal) {
        // The priority is ignored here.
        goals.add(goal);
    }

    public List<Goal> getAvailableGoals() {
        return goals;
    }
}
