package net.mcreator.corundumguardian;

import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.control.MoveControl;

/**
 * Walks like the usual move control, but turns the body toward where it walks by at most 5
 * degrees a tick.
 */
public class SlowRotMoveControl extends MoveControl {
    public SlowRotMoveControl(Mob mob) {
        super(mob);
    }

    @Override
    protected float m_24991_(float from, float to, float maxTurn) {
        return super.m_24991_(from, to, Math.min(maxTurn, 5.0F));
    }
}
