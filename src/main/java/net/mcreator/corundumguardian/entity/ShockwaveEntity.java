/*
 * A short-lived mob that stands still and damages living entities in four boxes that move outward
 * around it. Its size, growth speed, remaining life and max life are kept in synced entity data,
 * saved to NBT and read back from it. The full constructor sets these values, and m_6518_ resets
 * them. While life is above zero, each m_8107_ call collects targets from boxes on the ±X and ±Z
 * sides, hits them through dealDamageTo, adds speed to size and counts life down; at zero it calls
 * m_146870_. The owner is stored as a UUID and resolved to a Mob on demand, so it survives a save
 * and reload.
 */
package net.mcreator.corundumguardian.entity;

import com.google.common.collect.Lists;

import java.util.List;
import java.util.UUID;

import javax.annotation.Nullable;

import net.mcreator.corundumguardian.CustomMathHelper;
import net.mcreator.corundumguardian.init.CorundumguardianModEntities;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.SpawnGroupData;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraft.world.scores.Team;
import net.minecraftforge.entity.PartEntity;
import net.minecraftforge.network.NetworkHooks;
import net.minecraftforge.network.PlayMessages;

public class ShockwaveEntity extends Mob {
    private Mob owner;
    private UUID ownerUUID;

    /**
     * The four values are registered against this class in SynchedEntityData: SIZE and SPEED are
     * floats, LIFE and MAX_LIFE are ints.
     */
    private static final EntityDataAccessor<Float> SIZE = SynchedEntityData.m_135353_(ShockwaveEntity.class, EntityDataSerializers.f_135029_);
    private static final EntityDataAccessor<Float> SPEED = SynchedEntityData.m_135353_(ShockwaveEntity.class, EntityDataSerializers.f_135029_);
    private static final EntityDataAccessor<Integer> LIFE = SynchedEntityData.m_135353_(ShockwaveEntity.class, EntityDataSerializers.f_135028_);
    private static final EntityDataAccessor<Integer> MAX_LIFE = SynchedEntityData.m_135353_(ShockwaveEntity.class, EntityDataSerializers.f_135028_);

    @Override
    protected void m_8097_() {
        super.m_8097_();
        // These defaults of 5 life and 1 for size and speed apply only until a constructor,
        // m_6518_ or m_7378_ overwrites them.
        this.f_19804_.m_135372_(MAX_LIFE, 5);
        this.f_19804_.m_135372_(LIFE, 5);
        this.f_19804_.m_135372_(SIZE, 1F);
        this.f_19804_.m_135372_(SPEED, 1F);
    }

    @Override
    public void m_7378_(CompoundTag compound) {
        super.m_7378_(compound);
        // Only the UUID is restored here; getOwner turns it into a Mob on its first server-side
        // call.
        if (compound.m_128403_("Owner")) this.ownerUUID = compound.m_128342_("Owner");

        this.setSize(compound.m_128457_("size"));
        this.setLife(compound.m_128451_("life"));
        this.setMaxLife(compound.m_128451_("maxlife"));
        // m_7910_ is overridden below to write SPEED, so the saved speed goes back into synced
        // data.
        this.m_7910_(compound.m_128457_("speed"));
    }

    @Override
    public void m_7380_(CompoundTag compound) {
        super.m_7380_(compound);
        if (this.ownerUUID != null) compound.m_128362_("Owner", this.ownerUUID);

        compound.m_128350_("size", this.getSize());
        compound.m_128405_("life", this.getLife());
        compound.m_128405_("maxlife", this.getMaxLife());
        // These key names must match the ones read in m_7378_, or a reloaded shockwave gets 0 for
        // the missing values.
        compound.m_128350_("speed", this.m_6113_());
    }

    public void setMaxLife(int input) {
        this.f_19804_.m_135381_(MAX_LIFE, input);
    }

    public void setLife(int input) {
        this.f_19804_.m_135381_(LIFE, input);
    }

    @Override
    public void m_7910_(float input) {
        this.f_19804_.m_135381_(SPEED, input);
    }

    public void setSize(float input) {
        this.f_19804_.m_135381_(SIZE, input);
    }

    public int getLife() {
        return this.f_19804_.m_135370_(LIFE);
    }

    public int getMaxLife() {
        return this.f_19804_.m_135370_(MAX_LIFE);
    }

    @Override
    public float m_6113_() {
        return this.f_19804_.m_135370_(SPEED);
    }

    public float getSize() {
        return this.f_19804_.m_135370_(SIZE);
    }

    @Override
    public void m_21153_(float p_21154_) {
        // Ignores the requested value and always passes 10 to the superclass.
        super.m_21153_(10);
    }

    @Override
    public boolean m_6783_(double distance) {
        // The incoming distance is compared against a squared limit, so it must already be
        // squared; with m_20150_ at 2 the limit is 128 squared, which is 16384.
        double maxDistance = 64.0D * this.m_20150_();
        return distance < maxDistance * maxDistance;
    }

    @Override
    @Nullable
    public Team m_5647_() {
        // Uses the owner's team only while an owner resolves and m_6084_ is true for it; otherwise
        // it falls back to its own team.
        if (this.getOwner() != null && this.getOwner().m_6084_()) return this.getOwner().m_5647_();
        else return super.m_5647_();
    }

    public boolean m_7307_(Entity entityIn) {
        // Only the owner counts as allied; with no owner every entity counts, so dealDamageTo then
        // applies no knockback to anyone.
        return this.getOwner() != null ? entityIn == this.getOwner() : true;
    }

    public void setOwner(@Nullable Mob newOwner) {
        this.owner = newOwner;
        // The UUID is kept in step with the reference so that m_7380_ saves the new owner, or
        // drops it when the owner is null.
        this.ownerUUID = newOwner == null ? null : newOwner.m_20148_();
    }

    @Nullable
    public Mob getOwner() {
        // The lookup runs only on a server level and only while no owner is cached; if the UUID
        // finds no Mob, null is returned and the lookup is tried again on the next call.
        if (this.owner == null && this.ownerUUID != null && this.f_19853_ instanceof ServerLevel serverLevel) {
            Entity entity = serverLevel.m_8791_(this.ownerUUID);
            if (entity instanceof Mob mob) {
                this.owner = mob;
            }
        }
        return this.owner;
    }

    @Override
    public void m_8107_() {
        super.m_8107_();

        float size = this.getSize();
        int life = this.getLife();
        float speed = this.m_6113_();

        List<Entity> list = Lists.newArrayList();
        if (life > 0) {
            // Hits for +-X
            for (int i = 0; i < 2; ++i) {
                // (1 - 2 * i) is +1 and then -1, so the box centre sits size/2 on each side; size
                // 4 gives offsets of +2 and -2. The Z loop swaps speed and size in the argument
                // order.
                AABB attackRange = CustomMathHelper.makeAttackRange(this.m_20185_() + (1 - 2 * i) * size / 2, this.m_20186_(), this.m_20189_(), 0.5D, speed, 0.3D, size);
                for (Entity entity : this.f_19853_.m_45976_(Entity.class, attackRange)) {
                    // The list is not de-duplicated, so an entity inside two boxes is passed to
                    // dealDamageTo once per box.
                    if (entity != this.getOwner() && (entity instanceof LivingEntity || entity instanceof PartEntity<?>)) {
                        list.add(entity);
                    }
                }
            }
            // Hits for +-Z
            for (int i = 0; i < 2; ++i) {
                AABB attackRange = CustomMathHelper.makeAttackRange(this.m_20185_(), this.m_20186_(), this.m_20189_() + (1 - 2 * i) * size / 2, 0.5D, size, 0.3D, speed);
                for (Entity entity : this.f_19853_.m_45976_(Entity.class, attackRange)) {
                    if (entity != this.getOwner() && (entity instanceof LivingEntity || entity instanceof PartEntity<?>)) {
                        list.add(entity);
                    }
                }
            }

            for (Entity entity : list) {
                this.dealDamageTo(entity);
            }

            // Growth comes after the hits, so the first hits use the starting size; size 0 with
            // speed 1 hits at 0, 1, 2 and so on until life reaches 0.
            size += speed; life--;
        } else {
            // At zero life, size and life are still written back below, but unchanged.
            this.m_146870_();
        }

        this.setSize(size);
        this.setLife(life);
    }

    /**
     * This prevents a velocity from being accumulated by the entity.
     * Meaning this entity cannot be pushed by knockback or any other kind of velocity.
     */
    @Override
    public Vec3 m_20184_() {
        return Vec3.f_82478_;
    }

    @Override
    public void m_20256_(Vec3 pDeltaMovement) {
    }

    public boolean dealDamageTo(Entity entityIn) {
        // The shockwave is the direct cause and the owner, possibly null, the indirect one; the
        // amount is the attack-damage attribute that the full constructor sets.
        boolean hurt = entityIn.m_6469_(DamageSource.m_19340_(this, this.getOwner()), this.getAttackDamage());
        float knockback = (float) this.m_21133_(Attributes.f_22282_);

        if (!this.m_7307_(entityIn) && hurt && entityIn instanceof LivingEntity livingEntity) {
            // Push away from the shockwave's centre and lift slightly
            Vec3 angleVec = new Vec3(-entityIn.m_20185_() + this.m_20185_(), 0.0D, -entityIn.m_20189_() + this.m_20189_()).m_82541_();
            // Knockback 10 gives a push strength of 1.0 and adds 2.0 to the vertical motion on the
            // next line.
            livingEntity.m_147240_(knockback * 0.1F, angleVec.f_82479_, angleVec.f_82481_);
            livingEntity.m_20256_(livingEntity.m_20184_().m_82520_(0.0D, 0.2F * knockback, 0.0D));
        }

        return hurt;
    }

    private float getAttackDamage() {
        return (float) this.m_21133_(Attributes.f_22281_);
    }

    public ShockwaveEntity(PlayMessages.SpawnEntity packet, Level world) {
        // The packet's contents are not read; the client gets its values from synced data.
        this(CorundumguardianModEntities.SHOCKWAVE.get(), world);
    }

    @Override
    public boolean m_5789_() {
        return false;
    }

    @Override
    public boolean m_6469_(DamageSource source, float amount) {
        // Refuses all damage, so the shockwave ends only when its life runs out.
        return false;
    }

    public ShockwaveEntity(EntityType<ShockwaveEntity> type, Level world) {
        super(type, world);
        this.f_19811_ = true;
        this.m_20225_(true);
    }

    /**
     * life sets both life and max life; damage and knockback become base attribute values, which
     * dealDamageTo reads back.
     */
    public ShockwaveEntity(EntityType<ShockwaveEntity> type, Level world, Mob owner, int life, float size, float speed, float damage, float knockback) {
        super(type, world);
        this.setOwner(owner);
        this.f_19811_ = true;
        this.m_20225_(true);
        this.m_21557_(false);
        this.setMaxLife(life);
        this.setLife(life);
        this.setSize(size);
        this.m_7910_(speed);

        this.m_21051_(Attributes.f_22281_).m_22100_(damage);
        this.m_21051_(Attributes.f_22282_).m_22100_(knockback);
    }

    @Override
    @Nullable
    public SpawnGroupData m_6518_(ServerLevelAccessor p_33668_, DifficultyInstance p_33669_, MobSpawnType p_33670_, @Nullable SpawnGroupData p_33671_, @Nullable CompoundTag p_33672_) {
        // Spawns that go through m_6518_ reset the shockwave to 10 life, size 0 and speed 1,
        // replacing the defaults from m_8097_.
        this.f_19811_ = true;
        this.setMaxLife(10);
        this.setLife(10);
        this.setSize(0F);
        this.m_7910_(1F);
        return super.m_6518_(p_33668_, p_33669_, p_33670_, p_33671_, p_33672_);
    }

    @Override
    public Packet<?> m_5654_() {
        // Forge's spawning packet is what makes the client build the entity through the
        // PlayMessages constructor.
        return NetworkHooks.getEntitySpawningPacket(this);
    }

    public static void init() {

    }

    public static AttributeSupplier.Builder createAttributes() {
        AttributeSupplier.Builder builder = Mob.m_21552_();
        // The attack damage of 4 is what getAttackDamage returns unless the full constructor has
        // replaced it.
        builder = builder.m_22268_(Attributes.f_22279_, 0.3);
        builder = builder.m_22268_(Attributes.f_22276_, 10);
        builder = builder.m_22268_(Attributes.f_22284_, 0);
        builder = builder.m_22268_(Attributes.f_22281_, 4);
        builder = builder.m_22268_(Attributes.f_22277_, 16);
        return builder;
    }
}
