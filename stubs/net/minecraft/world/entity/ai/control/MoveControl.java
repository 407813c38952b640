// Stand-in for Minecraft's MoveControl: turns toward the wanted position and walks at the asked speed.
package net.minecraft.world.entity.ai.control;

import net.minecraft.util.Mth;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.Attributes;

public class MoveControl {
    protected final Mob f_24974_;
    protected double f_24975_, f_24976_, f_24977_, f_24978_;
    protected MoveControl.Operation f_24981_ = MoveControl.Operation.WAIT;

    public MoveControl(Mob mob) { this.f_24974_ = mob; }

    public void m_6849_(double x, double y, double z, double speedModifier) {
        f_24975_ = x;
        f_24976_ = y;
        f_24977_ = z;
        f_24978_ = speedModifier;
        f_24981_ = MoveControl.Operation.MOVE_TO;
    }

    public void m_8126_() {
        if (f_24981_ != MoveControl.Operation.MOVE_TO) {
            f_24974_.f_20902_ = 0;
            return;
        }
        f_24981_ = MoveControl.Operation.WAIT;
        // Only horizontal distance counts here; Minecraft's MoveControl also weighs height and
        // jumps up blocks.
        double dx = f_24975_ - f_24974_.m_20185_(), dz = f_24977_ - f_24974_.m_20189_();
        if (dx * dx + dz * dz < 2.5E-7D) {
            f_24974_.f_20902_ = 0;
            return;
        }
        float yaw = (float) (Math.atan2(dz, dx) * 180 / Math.PI) - 90.0F;
        f_24974_.f_19857_ = m_24991_(f_24974_.f_19857_, yaw, 90.0F);
        f_24974_.m_7910_((float) (f_24978_ * f_24974_.m_21133_(Attributes.f_22279_)));
    }

    protected float m_24991_(float from, float to, float maxTurn) { return Mth.m_14148_(from, to, maxTurn); }

    /**
     * No strafe or jump modes here, unlike Minecraft's.
     */
    public enum Operation {
        WAIT, MOVE_TO
    }
}
