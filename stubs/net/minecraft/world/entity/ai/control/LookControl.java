// Stand-in for Minecraft's LookControl: turns the head toward what it was asked to look at.
package net.minecraft.world.entity.ai.control;

import net.minecraft.util.Mth;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.Mob;

public class LookControl {
    private final Mob mob;
    private Entity lookAt;

    public LookControl(Mob mob) { this.mob = mob; }
    public void m_148051_(Entity entity) { lookAt = entity; }

    public void m_8128_() {
        if (lookAt == null) {
            mob.f_20885_ = Mth.m_14148_(mob.f_20885_, mob.f_19857_, mob.m_21529_());
            return;
        }
        // Only the yaw turns here; Minecraft's LookControl also turns the pitch.
        float yaw = (float) (Math.atan2(lookAt.m_20189_() - mob.m_20189_(), lookAt.m_20185_() - mob.m_20185_()) * 180 / Math.PI) - 90.0F;
        mob.f_20885_ = Mth.m_14148_(mob.f_20885_, yaw, mob.m_8085_());
        lookAt = null;
    }
}
