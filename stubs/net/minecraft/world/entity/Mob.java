// Stand-in for Minecraft's Mob: goal and target selectors, move/look controls, navigation, despawning.
package net.minecraft.world.entity;

import javax.annotation.Nullable;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.control.LookControl;
import net.minecraft.world.entity.ai.control.MoveControl;
import net.minecraft.world.entity.ai.goal.GoalSelector;
import net.minecraft.world.entity.ai.navigation.PathNavigation;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;

public abstract class Mob extends LivingEntity {
    protected final GoalSelector f_21345_ = new GoalSelector();
    protected final GoalSelector f_21346_ = new GoalSelector();
    protected MoveControl f_21342_ = new MoveControl(this);
    private final LookControl lookControl = new LookControl(this);
    private final PathNavigation navigation = new PathNavigation(this);
    protected int f_21364_;
    private LivingEntity target;
    private boolean noAi, persistenceRequired;

    protected Mob(EntityType<? extends Mob> type, Level level) {
        super(type, level);
        if (level != null && !level.f_46443_) m_8099_();
    }

    public static AttributeSupplier.Builder m_21552_() {
        return LivingEntity.m_21183_().m_22268_(Attributes.f_22277_, 16).m_22268_(Attributes.f_22282_, 0);
    }

    protected void m_8099_() { }
    protected void m_8024_() { }

    @Override
    public void m_8107_() {
        if (!f_19853_.f_46443_ && !noAi) {
            f_21346_.m_25373_();
            f_21345_.m_25373_();
            navigation.m_7638_();
            m_8024_();
            f_21342_.m_8126_();
            lookControl.m_8128_();
        }
        super.m_8107_();
    }

    @Override
    public void m_7910_(float speed) {
        super.m_7910_(speed);
        f_20902_ = speed;
    }

    /** Far from the nearest player, a mob that may be removed when far away leaves the level. */
    public void m_6043_() {
        Player nearest = null;
        for (Player player : f_19853_.m_45976_(Player.class, m_20191_().m_82377_(1.0E4, 1.0E4, 1.0E4))) {
            if (nearest == null || m_20270_(player) < m_20270_(nearest)) nearest = player;
        }
        if (nearest == null || persistenceRequired) return;
        double distanceSqr = m_20270_(nearest) * m_20270_(nearest);
        if (distanceSqr > 16384 && m_6785_(distanceSqr)) m_146870_();
    }

    public boolean m_6785_(double distanceSqr) { return true; }
    public void m_21530_() { persistenceRequired = true; }
    public void m_21557_(boolean noAi) { this.noAi = noAi; }

    @Nullable
    public LivingEntity m_5448_() { return target; }
    public void m_6710_(@Nullable LivingEntity target) { this.target = target; }
    public MoveControl m_21566_() { return f_21342_; }
    public LookControl m_21563_() { return lookControl; }
    public PathNavigation m_21573_() { return navigation; }
    public int m_21529_() { return 10; }
    public int m_8085_() { return 10; }

    @Nullable
    public SpawnGroupData m_6518_(ServerLevelAccessor level, DifficultyInstance difficulty, MobSpawnType reason, @Nullable SpawnGroupData data, @Nullable CompoundTag tag) {
        // Returns the data unchanged here. Minecraft's Mob also adds a random follow-range bonus
        // and may make the mob left-handed.
        return data;
    }
}
