// Stand-in for Minecraft's DamageSource: a name and the entity that caused it.
package net.minecraft.world.damagesource;

import javax.annotation.Nullable;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

public class DamageSource {
    public static final DamageSource f_19312_ = new DamageSource("drown", null);
    public static final DamageSource f_19315_ = new DamageSource("fall", null);
    private final String msgId;
    private final Entity entity;

    private DamageSource(String msgId, @Nullable Entity entity) {
        this.msgId = msgId;
        this.entity = entity;
    }

    /**
     * The id here adds the mob's text, while Minecraft's mob-attack id is just "mob".
     */
    public static DamageSource m_19370_(LivingEntity mob) { return new DamageSource("mob " + mob, mob); }

    public static DamageSource m_19340_(Entity source, @Nullable LivingEntity owner) {
        return new DamageSource(source + " of " + owner, owner);
    }

    @Nullable
    public Entity m_7639_() { return entity; }

    @Override
    public String toString() { return msgId; }
}
