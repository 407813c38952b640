/*
 * Drives a right-arm swing attack for the guardian entity. m_8036_ counts down a cooldown on every
 * call. It reports true while a swing is already running; otherwise it starts one only when the
 * cooldown has run out, the mob has a live target, a 1-in-5 roll succeeds, the right arm is not in
 * use and the target's box overlaps an area around the mob. m_8045_ keeps the goal running while
 * the mob's swing flag stays set, and m_8056_ prepares each swing. m_8037_ deals one hit per
 * swing, using the attacked flag that m_8056_ clears, and m_8041_ restores the cooldown.
 */
package net.mcreator.corundumguardian;

import net.mcreator.corundumguardian.entity.CorundumGuardianEntity;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.entity.PartEntity;
import net.minecraftforge.registries.ForgeRegistries;

public class RightArmSwingGoal extends Goal {

    CorundumGuardianEntity mob;
    boolean attacked;
    int cooltime = 5;

    public RightArmSwingGoal(CorundumGuardianEntity entity) {
        mob = entity;
    }

    @Override
    public boolean m_8036_() {
        // The decrement runs on every call, even mid-swing or with no target, so the value can
        // drop below zero. Starting from 5, the fifth call reaches 0, and the goal stays eligible
        // until m_8041_ resets it.
        cooltime--;
        // This check comes before the target checks, so a swing already flagged on the mob keeps
        // the goal running even after the target is lost.
        if (mob.isRightArmSwinging()) {
            return true;
        }
        if (mob.m_5448_() == null || !mob.m_5448_().m_6084_())
            return false;
        if (cooltime <= 0) {
            // The trigger box is twice the mob's m_20205_ wide on both horizontal axes and 1.3
            // times its m_20206_ tall, so it reaches well beyond the mob's own body.
            AABB aabb = CustomMathHelper.makeAttackRange(mob.m_20185_(), mob.m_20186_(), mob.m_20189_(), mob.m_20206_() * 0.5, mob.m_20205_() * 2.0f, mob.m_20206_() * 1.3f, mob.m_20205_() * 2.0f);
            // m_188503_(5) == 0 gives a one-in-five chance on each eligible call, and the swing
            // flag is set only when the roll, the free arm and the overlap all hold.
            if (mob.m_217043_().m_188503_(5) == 0 && !mob.isRightArmUsed() && aabb.m_82381_(mob.m_5448_().m_20191_())) {
                mob.setRightArmSwing(true);
                return true;
            }
            return false;
        }
        return false;
    }

    @Override
    public boolean m_8045_() {
        return mob.isRightArmSwinging();
    }

    public void m_8056_() {
        if (mob.m_5448_() != null)
            mob.m_21563_().m_148051_(mob.m_5448_());
        // nudge the mob in a random direction at the start of the swing
        int choice = mob.m_217043_().m_188503_(4);
        float swingAmount = (float) mob.m_21133_(Attributes.f_22279_);
        // The roll picks one of four cases, each adding the mob's f_22279_ attribute to a movement
        // field. In the last case the magnitude is halved and negated, so an attribute of 0.3
        // gives -0.15.
        if (choice == 0) {
            mob.f_20902_ += swingAmount;
        } else if (choice == 1) {
            mob.f_20900_ += swingAmount;
        } else if (choice == 2) {
            mob.f_20900_ += -swingAmount;
        } else {
            mob.f_20902_ += -swingAmount / 2;
        }
        // Clearing the flag here lets m_8037_ hit exactly once during each new swing.
        attacked = false;
        mob.m_5496_(ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("corundumguardian:corundum_guardian_move_arm")), 1, 1);
    }

    public void m_8041_() {
        // After a swing ends, five more calls to m_8036_ must pass before another swing can start.
        cooltime = 5;
    }

    @Override
    public void m_8037_() {
        // The hit fires once the swing animation value reaches the halfway mark, and the attacked
        // flag blocks further hits on later ticks of the same swing.
        if (mob.getRightArmSwingAnim(0.5f) >= 0.5f && !attacked) {
            if (mob.m_217043_().m_188503_(3) == 0) {
                mob.setRightArmBackSwing(true);
            }
            Vec3 lookVec = CustomMathHelper.calculateViewVector(0, mob.m_5675_(0.5f));
            // The hit box is centred two units ahead of the mob along the horizontal look
            // direction. For a look vector with z = 1, the centre moves 2 in z, and y stays at the
            // mob's feet.
            double x = mob.m_20182_().f_82479_ + lookVec.f_82479_ * 2;
            double y = mob.m_20182_().f_82480_;
            double z = mob.m_20182_().f_82481_ + lookVec.f_82481_ * 2;
            mob.m_5496_(ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("corundumguardian:corundum_guardian_attack")), 2, 1);
            attacked = true;
            // This box uses the mob's width without doubling, so it is narrower than the trigger
            // box in m_8036_.
            AABB aabb = CustomMathHelper.makeAttackRange(x, y, z, mob.m_20206_() * 0.5, mob.m_20205_(), mob.m_20206_() * 1.3, mob.m_20205_());
            for (Entity target : mob.f_19853_.m_45976_(Entity.class, aabb)) {
                // Nearby entities other than the mob itself take damage only if they are a
                // LivingEntity or a PartEntity; all others are skipped.
                if (target != mob) {
                    if (target instanceof LivingEntity livingTarget) {
                        mob.dealDamageTo(livingTarget);
                    } else if (target instanceof PartEntity part) {
                        mob.dealDamageTo(part);
                    }
                }
            }
        }
    }
}
