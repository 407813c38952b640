// Stand-in for Minecraft's NearestAttackableTargetGoal: the nearest selected entity within follow range.
package net.minecraft.world.entity.ai.goal.target;

import java.util.function.Predicate;
import javax.annotation.Nullable;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.Goal;

public class NearestAttackableTargetGoal<T extends LivingEntity> extends Goal {
    private final Mob mob;
    private final Class<T> targetType;
    private final Predicate<LivingEntity> selector;
    private LivingEntity target;

    public NearestAttackableTargetGoal(Mob mob, Class<T> targetType, int randomInterval, boolean mustSee, boolean mustReach, @Nullable Predicate<LivingEntity> selector) {
        // randomInterval, mustSee and mustReach are ignored here. Minecraft's goal searches only
        // now and then, and can require sight of the target or a path to it.
        this.mob = mob;
        this.targetType = targetType;
        this.selector = selector;
    }

    @Override
    public boolean m_8036_() {
        double range = mob.m_21133_(Attributes.f_22277_);
        target = null;
        for (T entity : mob.f_19853_.m_45976_(targetType, mob.m_20191_().m_82377_(range, 4, range))) {
            if (entity != mob && entity.m_6084_() && (selector == null || selector.test(entity))
                    && (target == null || mob.m_20270_(entity) < mob.m_20270_(target))) target = entity;
        }
        return target != null;
    }

    @Override
    public boolean m_8045_() {
        LivingEntity current = mob.m_5448_();
        return current != null && current.m_6084_() && mob.m_20270_(current) <= mob.m_21133_(Attributes.f_22277_);
    }

    @Override
    public void m_8056_() { mob.m_6710_(target); }

    @Override
    public void m_8041_() { mob.m_6710_(null); }
}
