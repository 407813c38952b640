// Stand-in for Minecraft's MeleeAttackGoal: walks toward the target and hits it within reach.
package net.minecraft.world.entity.ai.goal;

import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.ai.attributes.Attributes;

public class MeleeAttackGoal extends Goal {
    protected final PathfinderMob f_25540_;
    private final double speedModifier;

    public MeleeAttackGoal(PathfinderMob mob, double speedModifier, boolean followingTargetEvenIfNotSeen) {
        this.f_25540_ = mob;
        this.speedModifier = speedModifier;
    }

    @Override
    public boolean m_8036_() {
        LivingEntity target = f_25540_.m_5448_();
        return target != null && target.m_6084_();
    }

    @Override
    public void m_8037_() {
        LivingEntity target = f_25540_.m_5448_();
        f_25540_.m_21563_().m_148051_(target);
        f_25540_.m_21573_().m_5624_(target, speedModifier);
        double distance = f_25540_.m_20270_(target);
        // This hits on every tick within reach here. Minecraft's goal waits for an attack cooldown
        // and makes the mob swing and attack.
        if (distance * distance <= m_6639_(target)) {
            target.m_6469_(DamageSource.m_19370_(f_25540_), (float) f_25540_.m_21133_(Attributes.f_22281_));
        }
    }

    @Override
    public void m_8041_() { f_25540_.m_21573_().m_26573_(); }
    protected double m_6639_(LivingEntity target) { return f_25540_.m_20205_() * 2.0F * f_25540_.m_20205_() * 2.0F + target.m_20205_(); }
}
