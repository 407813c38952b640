// Stand-in for Minecraft's LivingEntity: attributes, health, hurt, knockback and plain walking.
package net.minecraft.world.entity;

import java.util.EnumMap;
import java.util.HashMap;
import java.util.Map;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

public abstract class LivingEntity extends Entity {
    private final Map<Attribute, AttributeInstance> attributes = new HashMap<>();
    private final Map<EquipmentSlot, ItemStack> items = new EnumMap<>(EquipmentSlot.class);
    private float health, speed;
    private LivingEntity lastHurtByMob;
    private int lastHurtByMobTimestamp;
    public float f_20900_, f_20902_, f_20885_; // xxa, zza, yHeadRot

    protected LivingEntity(EntityType<? extends LivingEntity> type, Level level) {
        super(type, level);
        type.attributes.values.forEach((attribute, value) -> attributes.put(attribute, new AttributeInstance(value)));
        m_21153_(m_21233_());
    }

    public static AttributeSupplier.Builder m_21183_() {
        return new AttributeSupplier.Builder().m_22268_(Attributes.f_22276_, 20).m_22268_(Attributes.f_22278_, 0)
                .m_22268_(Attributes.f_22279_, 0.7D).m_22268_(Attributes.f_22284_, 0);
    }

    @Override
    protected void m_8097_() { }

    @Override
    public void m_7378_(CompoundTag tag) { }

    @Override
    public void m_7380_(CompoundTag tag) { }
    public AttributeInstance m_21051_(Attribute attribute) { return attributes.get(attribute); }
    public double m_21133_(Attribute attribute) { return attributes.get(attribute).m_22135_(); }
    public void m_21153_(float health) { this.health = Mth.m_14036_(health, 0, m_21233_()); }
    public float m_21223_() { return health; }
    public float m_21233_() { return (float) m_21133_(Attributes.f_22276_); }
    public RandomSource m_217043_() { return f_19796_; }
    public float m_6113_() { return speed; }
    public void m_7910_(float speed) { this.speed = speed; }
    public LivingEntity m_21188_() { return lastHurtByMob; }
    public int m_21213_() { return lastHurtByMobTimestamp; }
    public ItemStack m_6844_(EquipmentSlot slot) { return items.getOrDefault(slot, ItemStack.f_41583_); }
    public void m_8061_(EquipmentSlot slot, ItemStack stack) { items.put(slot, stack); }
    public MobType m_6336_() { return MobType.f_21640_; }
    public boolean m_5789_() { return true; }

    @Override
    public boolean m_6084_() { return super.m_6084_() && health > 0; }

    @Override
    public float m_5675_(float partialTick) { return f_20885_; }
    protected SoundEvent m_7975_(DamageSource source) { return null; }
    protected SoundEvent m_5592_() { return null; }
    protected float m_6121_() { return 1.0F; }
    public float m_6100_() { return 1.0F; }
    protected float m_6108_() { return 0.8F; }

    /** Lowers health and remembers the attacker; a hit within ten ticks of the last is refused. */
    @Override
    public boolean m_6469_(DamageSource source, float amount) {
        // Any hit during invulnerability is refused here. Minecraft's LivingEntity lets a stronger
        // hit through and deals only the excess over the last hit.
        if (f_19853_.f_46443_ || !m_6084_() || f_19802_ > 10) return false;
        f_19802_ = 20;
        // The full amount comes off health here, with no armor or other reduction as in
        // Minecraft's LivingEntity.
        m_21153_(health - amount);
        if (source.m_7639_() instanceof LivingEntity attacker) {
            lastHurtByMob = attacker;
            lastHurtByMobTimestamp = f_19797_;
        }
        f_19853_.events.add(String.format("%s hurt by %s for %.2f, health left %.2f", this, source, amount, health));
        m_5496_(health > 0 ? m_7975_(source) : m_5592_(), m_6121_(), m_6100_());
        // The entity is removed at once here. Minecraft's LivingEntity runs its death handling
        // first and removes the body after a death animation.
        if (health <= 0) m_146870_();
        return true;
    }

    /** Pushes away from the direction (x, z), less the knockback resistance. */
    public void m_147240_(double strength, double x, double z) {
        strength *= 1.0D - m_21133_(Attributes.f_22278_);
        if (strength <= 0) return;
        Vec3 motion = m_20184_(), push = new Vec3(x, 0, z).m_82541_().m_82542_(strength, 0, strength);
        m_20334_(motion.f_82479_ / 2 - push.f_82479_, onGround ? Math.min(0.4D, motion.f_82480_ / 2 + strength) : motion.f_82480_, motion.f_82481_ / 2 - push.f_82481_);
    }

    @Override
    public void m_8119_() {
        super.m_8119_();
        m_8107_();
    }

    /** Walks by xxa/zza along yRot, applies the delta movement with gravity, then pushes what it overlaps. */
    public void m_8107_() {
        f_20900_ *= 0.98F;
        f_20902_ *= 0.98F;
        if (onGround) {
            double sin = Math.sin(f_19857_ * Math.PI / 180), cos = Math.cos(f_19857_ * Math.PI / 180);
            double x = f_20900_ * m_6113_(), z = f_20902_ * m_6113_();
            m_20256_(m_20184_().m_82520_(x * cos - z * sin, 0, z * cos + x * sin));
        }
        Vec3 motion = m_20184_();
        move(motion);
        double friction = onGround ? 0.546D : 0.91D;
        m_20334_(motion.f_82479_ * friction, onGround ? 0 : (motion.f_82480_ - 0.08D) * 0.98D, motion.f_82481_ * friction);
        for (Entity other : f_19853_.m_45976_(Entity.class, m_20191_())) {
            if (other != this) m_7324_(other);
        }
    }

    protected void m_7324_(Entity other) { other.m_7334_(this); }
}
