/*
 * AI goal that makes the guardian leap at its target. Each check made while the guardian is on the
 * ground, out of fluid and has a living target counts cooltime up. Past 30, the check sets the
 * entity's jumping-attack flag, and that flag keeps the goal running until the entity clears it.
 * When the jump animation reaches halfway, the goal launches the mob once toward the target and
 * stops its navigation. Ending the goal resets cooltime to -60, so the next leap needs 91
 * qualifying checks.
 */
package net.mcreator.corundumguardian;

import net.mcreator.corundumguardian.entity.CorundumGuardianEntity;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.Mth;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;

public class JumpAttackGoal extends Goal {
	CorundumGuardianEntity mob;
	boolean attacked;
	int cooltime;
	public JumpAttackGoal(CorundumGuardianEntity entity) {
		mob = entity;
	}

	@Override
	public boolean m_8036_() {
		if (mob.isJumpingAttack()) return true;
		if (mob.m_5448_() == null || !mob.m_20096_() || mob.isInFluidType() || !mob.m_5448_().m_6084_()) {return false;}
		cooltime++;
		if (cooltime <= 30) return false;
		mob.setJumpingAttack(true);
		return true;
	}

	@Override
	public boolean m_8045_() {
		return mob.isJumpingAttack();
	}

	@Override
	public void m_8056_() {
		if (mob.m_5448_() != null) {
			mob.m_21563_().m_148051_(mob.m_5448_());
		}
		attacked = false;
		mob.m_5496_(ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("corundumguardian:corundum_guardian_steam")), 3.0F, 1);
	}

	@Override
	public void m_8041_() {
		cooltime = -60;
	}

	@Override
	public void m_8037_() {
		if (mob.getJumpAnim(0.5f) >= 0.5f && !attacked) {
			Vec3 lookVec = CustomMathHelper.calculateViewVector(0, mob.m_5675_(0.5f)).m_82542_(2, 0, 2);
			double yDif = 0;
			double dist = 1;
			if (mob.m_5448_() != null) {
				// The vertical boost grows slowly with the height gap: a 10-block rise gives
				// 10^0.3≈2.0, times 0.3 is about 0.6, which is added to the base 0.8.
				yDif = Mth.m_14008_(Math.pow(Mth.m_14008_(mob.m_5448_().m_20186_() - mob.m_20186_(), 0, 27), 0.3) * 0.3, 0, 1);
				dist = Mth.m_14008_(Math.pow(Mth.m_14036_(mob.m_20270_(mob.m_5448_()), 1, 27), 0.3), 1, 3);
				lookVec = new Vec3(mob.m_5448_().m_20185_() - mob.m_20185_(), 0, mob.m_5448_().m_20189_() - mob.m_20189_())
						.m_82541_().m_82542_(dist, 0, dist);
			}
			mob.m_20334_(lookVec.f_82479_, 0.8 + yDif, lookVec.f_82481_);
			attacked = true;
			mob.jumped = true;
			mob.m_21573_().m_26573_();
		}
	}
}
