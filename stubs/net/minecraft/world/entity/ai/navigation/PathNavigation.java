// Stand-in for Minecraft's PathNavigation: a straight walk toward the followed entity on the flat level.
package net.minecraft.world.entity.ai.navigation;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.Mob;

public class PathNavigation {
    private final Mob mob;
    private Entity target;
    private double speedModifier;

    public PathNavigation(Mob mob) { this.mob = mob; }

    /**
     * Always true with no path search; Minecraft returns false when no path is found.
     */
    public boolean m_5624_(Entity target, double speedModifier) {
        this.target = target;
        this.speedModifier = speedModifier;
        return true;
    }

    public void m_26573_() { target = null; }

    public void m_7638_() {
        if (target != null && mob.m_20270_(target) > (mob.m_20205_() + target.m_20205_()) / 2) {
            mob.m_21566_().m_6849_(target.m_20185_(), target.m_20186_(), target.m_20189_(), speedModifier);
        }
    }
}
