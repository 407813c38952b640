// Stand-in for Minecraft's RandomStrollGoal; it does nothing here.
package net.minecraft.world.entity.ai.goal;

import net.minecraft.world.entity.PathfinderMob;

public class RandomStrollGoal extends Goal {
    public RandomStrollGoal(PathfinderMob mob, double speedModifier, int interval) { }

    @Override
    public boolean m_8036_() { return false; }
}
