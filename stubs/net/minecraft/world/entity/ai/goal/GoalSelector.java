// Stand-in for Minecraft's GoalSelector: by priority, starts usable goals, ticks running ones, stops the rest.
package net.minecraft.world.entity.ai.goal;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.TreeMap;

public class GoalSelector {
    private final TreeMap<Integer, List<Goal>> goals = new TreeMap<>();
    private final Set<Goal> running = new HashSet<>();

    public void m_25352_(int priority, Goal goal) { goals.computeIfAbsent(priority, p -> new ArrayList<>()).add(goal); }

    /**
     * Every usable goal runs at once here. Minecraft's selector lets one goal per control flag
     * run, chosen by priority.
     */
    public void m_25373_() {
        for (List<Goal> list : goals.values()) {
            for (Goal goal : list) {
                if (running.contains(goal) && !goal.m_8045_()) {
                    running.remove(goal);
                    goal.m_8041_();
                } else if (!running.contains(goal) && goal.m_8036_()) {
                    running.add(goal);
                    goal.m_8056_();
                }
                if (running.contains(goal)) goal.m_8037_();
            }
        }
    }
}
