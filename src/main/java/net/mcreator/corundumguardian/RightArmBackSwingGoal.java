/*
 * AI goal for the guardian's right-arm back swing, run by the entity's right back-swing flag. The
 * goal can start only when a countdown has run out, a 1-in-5 roll passes, the right arm is free
 * and the target's box touches a region around the mob. At start, the mob faces the target and
 * gets a random movement nudge. At the halfway point of the animation, one hit lands on everything
 * in a box ahead of the mob.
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
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.ForgeRegistries;

@Mod.EventBusSubscriber(bus= Mod.EventBusSubscriber.Bus.MOD)
public class RightArmBackSwingGoal extends Goal {
	CorundumGuardianEntity mob;
	boolean attacked;
	/**
	 * The counter is decremented on every check, even while the swing runs. After a reset to 5,
	 * the fifth check is the first that reaches 0 and may roll.
	 */
	int cooltime = 5;
	public RightArmBackSwingGoal(CorundumGuardianEntity entity) {
		mob = entity;
	}

	@Override
	public boolean m_8036_() {
		cooltime--;
		if (mob.isRightArmBackSwinging()) {return true;}
		if (mob.m_5448_() == null || !mob.m_5448_().m_6084_()) {return false;}
		if (cooltime > 0) return false;
		AABB attackRange = CustomMathHelper.makeAttackRange(mob.m_20185_(), mob.m_20186_(), mob.m_20189_(),
				mob.m_20206_() * 0.5, mob.m_20205_() * 2, mob.m_20206_() * 1.3f, mob.m_20205_() * 2);
		if (mob.m_217043_().m_188503_(5) == 0 && !mob.isRightArmUsed() && attackRange.m_82381_(mob.m_5448_().m_20191_())) {
			mob.setRightArmBackSwing(true);
			return true;
		}
		return false;
	}

	@Override
	public boolean m_8045_() {
		return mob.isRightArmBackSwinging();
	}

	@Override
	public void m_8056_() {
		if (mob.m_5448_() != null) {
			mob.m_21563_().m_148051_(mob.m_5448_());
		}
		// Adds the attribute value to one of the mob's movement inputs, f_20902_ or f_20900_.
		// Choices 0 and 1 add it in full, choice 2 subtracts it, and choice 3 subtracts half of
		// it.
		int choice = mob.m_217043_().m_188503_(4);
		float swingAmount = (float)mob.m_21133_(Attributes.f_22279_);
		if (choice == 0) {
			mob.f_20902_ += swingAmount;
		} else if (choice == 1) {
			mob.f_20900_ += swingAmount;
		} else if (choice == 2) {
			mob.f_20900_ += -swingAmount;
		} else {
			mob.f_20902_ += -swingAmount * 0.5f;
		}
		attacked = false;
		mob.m_5496_(ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("corundumguardian:corundum_guardian_move_arm")), 1.0F, 1);
	}

	@Override
	public void m_8041_() {
		cooltime = 5;
	}

	@Override
	public void m_8037_() {
		// The attacked flag makes the hit land only once per swing. A 1-in-3 roll also sets the
		// forward right swing flag, so the two moves can chain.
		if (mob.getRightArmBackSwingAnim(0.5f) >= 0.5f && !attacked) {
			if (mob.m_217043_().m_188503_(3) == 0) {
				mob.setRightArmSwing(true);
			}
			// Centre of the hit box, two blocks ahead of the mob
			Vec3 lookVec = CustomMathHelper.calculateViewVector(0, mob.m_5675_(0.5f));
			double x = mob.m_20182_().f_82479_ + (lookVec.f_82479_ * 2);
			double y = mob.m_20182_().f_82480_;
			double z = mob.m_20182_().f_82481_ + (lookVec.f_82481_ * 2);
			mob.m_5496_(ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("corundumguardian:corundum_guardian_attack")), 2.0F, 1);
			attacked = true;
			AABB attackRange = CustomMathHelper.makeAttackRange(
					x, y, z,
					mob.m_20206_() * 0.5, mob.m_20205_(), mob.m_20206_() * 1.3, mob.m_20205_());
			// Every entity in the box except the guardian is hit; entities that are neither living
			// nor part entities are skipped.
			for (Entity target : this.mob.f_19853_.m_45976_(Entity.class, attackRange)) {
				if (target != this.mob) {
					if (target instanceof LivingEntity living) {
						mob.dealDamageTo(living);
					} else if (target instanceof PartEntity part) {
						mob.dealDamageTo(part);
					}
				}
			}
		}
	}
}
