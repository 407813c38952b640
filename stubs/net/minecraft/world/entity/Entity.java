// Stand-in for Minecraft's Entity (with Forge's isInFluidType): plain state and motion, no engine.
package net.minecraft.world.entity;

import java.util.UUID;
import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.util.RandomSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraft.world.scores.Team;

public abstract class Entity {
    private final EntityType<?> type;
    private final UUID uuid = UUID.randomUUID();
    private double x, y, z;
    private Vec3 deltaMovement = Vec3.f_82478_;
    private boolean removed, silent;
    private float walkDist, nextStep;
    protected boolean onGround;
    public float f_19857_, f_19789_, f_19793_; // yRot, fallDistance, maxUpStep
    public int f_19797_, f_19802_;
    public boolean f_19811_;
    public Level f_19853_;
    protected final RandomSource f_19796_ = new RandomSource();
    protected final SynchedEntityData f_19804_ = new SynchedEntityData();

    public Entity(EntityType<?> type, Level level) {
        this.type = type;
        this.f_19853_ = level;
        m_8097_();
    }

    protected abstract void m_8097_();

    protected abstract void m_7378_(CompoundTag tag);

    protected abstract void m_7380_(CompoundTag tag);

    public abstract Packet<?> m_5654_();

    public EntityType<?> m_6095_() { return type; }
    public Level m_9236_() { return f_19853_; }
    public UUID m_20148_() { return uuid; }
    public static double m_20150_() { return 1.0D; }
    public Vec3 m_20182_() { return new Vec3(x, y, z); }
    public double m_20185_() { return x; }
    public double m_20186_() { return y; }
    public double m_20189_() { return z; }
    public double m_20187_() { return y + type.height * 0.85F; }
    public float m_20205_() { return type.width; }
    public float m_20206_() { return type.height; }

    public AABB m_20191_() {
        return new AABB(x - type.width / 2, y, z - type.width / 2, x + type.width / 2, y + type.height, z + type.width / 2);
    }

    public double m_20208_(double scale) { return x + type.width * (2 * f_19796_.m_188501_() - 1) * scale; }
    public double m_20262_(double scale) { return z + type.width * (2 * f_19796_.m_188501_() - 1) * scale; }

    public float m_20270_(Entity other) {
        return (float) Math.sqrt((x - other.x) * (x - other.x) + (y - other.y) * (y - other.y) + (z - other.z) * (z - other.z));
    }

    public boolean m_20096_() { return onGround; }
    public void m_20225_(boolean silent) { this.silent = silent; }
    public Vec3 m_20184_() { return deltaMovement; }
    public void m_20256_(Vec3 motion) { deltaMovement = motion; }
    public void m_20334_(double x, double y, double z) { m_20256_(new Vec3(x, y, z)); }

    /**
     * xRot is ignored here, while Minecraft's Entity also sets it along with the position and
     * yRot.
     */
    public void m_7678_(double x, double y, double z, float yRot, float xRot) {
        this.x = x;
        this.y = y;
        this.z = z;
        this.f_19857_ = yRot;
    }

    /** Moves by the delta movement onto the flat floor at y = 0; a landing calls the fall hook, walking the step sound. */
    protected void move(Vec3 motion) {
        x += motion.f_82479_;
        z += motion.f_82481_;
        y += motion.f_82480_;
        walkDist += (float) Math.sqrt(motion.f_82479_ * motion.f_82479_ + motion.f_82481_ * motion.f_82481_) * 0.6F;
        if (onGround && walkDist > nextStep) {
            nextStep = (int) walkDist + 1;
            m_7355_(new BlockPos((int) Math.floor(x), -1, (int) Math.floor(z)), new BlockState());
        }
        if (y > 0) {
            onGround = false;
            if (motion.f_82480_ < 0) f_19789_ -= motion.f_82480_;
            return;
        }
        y = 0;
        onGround = true;
        if (f_19789_ > 0) m_142535_(f_19789_, 1.0F, DamageSource.f_19315_);
        f_19789_ = 0;
    }

    /** Pushed a little away from the other entity. */
    public void m_7334_(Entity other) {
        double dx = x - other.x, dz = z - other.z, d = Math.max(Math.sqrt(dx * dx + dz * dz), 0.01D);
        m_20256_(m_20184_().m_82520_(dx / d * 0.05D, 0, dz / d * 0.05D));
    }

    public void m_8119_() {
        f_19797_++;
        if (f_19802_ > 0) f_19802_--;
    }

    protected void m_7355_(BlockPos pos, BlockState state) { }
    public boolean m_142535_(float fallDistance, float multiplier, DamageSource source) { return false; }

    public void m_5496_(SoundEvent sound, float volume, float pitch) {
        // Only a line is added to the level's event list here; Minecraft's Entity plays the sound
        // through the level.
        if (!silent && sound != null) f_19853_.events.add(this + " plays " + sound);
    }

    public Component m_5446_() { return Component.m_237113_(type.toString()); }
    public Team m_5647_() { return null; }
    public boolean m_7307_(Entity other) { return m_5647_() != null && m_5647_() == other.m_5647_(); }
    public float m_5675_(float partialTick) { return f_19857_; }
    public boolean m_5829_() { return false; }
    public boolean m_6072_() { return true; }
    public boolean m_6084_() { return !removed; }
    public boolean m_213877_() { return removed; }
    public void m_146870_() { removed = true; }
    public boolean m_6469_(DamageSource source, float amount) { return false; }
    /**
     * A fixed radius here; Minecraft's Entity scales this distance by its bounding box size and a
     * view scale.
     */
    public boolean m_6783_(double distanceSqr) { return distanceSqr < 4096.0D; }
    public void m_6457_(ServerPlayer player) { }
    public void m_6452_(ServerPlayer player) { }
    public void m_19970_(LivingEntity attacker, Entity target) { }
    /**
     * Always false here; Forge's method checks the fluids the entity is touching.
     */
    public boolean isInFluidType() { return false; }

    @Override
    public String toString() { return type.toString(); }
}
