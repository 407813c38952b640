/*
 * Defines a boss monster whose five attacks (right and left swings, right and left back swings,
 * and a jump) are each tracked as a synced boolean flag plus a pair of local tick counters. A flag
 * raised through its setter is advanced by m_8107_, which lowers the flag itself once the counter
 * reaches its length; the get...Anim methods turn those counters into fractions for animation.
 * When m_142535_ runs with the public jumped field set, it treats the landing as a jump: the body
 * is squashed, a jump attack may start, and on a ServerLevel a ShockwaveEntity is spawned.
 * Incoming damage is shrunk logarithmically, a boss bar follows the ratio m_21223_() / m_21233_(),
 * and attribute defaults and shockwave tuning come from config.
 */
package net.mcreator.corundumguardian.entity;

import java.util.function.Predicate;

import net.mcreator.corundumguardian.Config;
import net.mcreator.corundumguardian.CorundumGuardianConfigs;
import net.mcreator.corundumguardian.JumpAttackGoal;
import net.mcreator.corundumguardian.LeftArmBackSwingGoal;
import net.mcreator.corundumguardian.LeftArmSwingGoal;
import net.mcreator.corundumguardian.RightArmBackSwingGoal;
import net.mcreator.corundumguardian.RightArmSwingGoal;
import net.mcreator.corundumguardian.SlowRotMoveControl;
import net.mcreator.corundumguardian.init.CorundumguardianModEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerBossEvent;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.util.Mth;
import net.minecraft.world.BossEvent;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobType;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.FloatGoal;
import net.minecraft.world.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.ai.goal.RandomStrollGoal;
import net.minecraft.world.entity.ai.goal.target.HurtByTargetGoal;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.fml.loading.FMLPaths;
import net.minecraftforge.network.NetworkHooks;
import net.minecraftforge.network.PlayMessages;
import net.minecraftforge.registries.ForgeRegistries;

public class CorundumGuardianEntity extends Monster {

    /**
     * Each accessor keys one value stored in f_19804_: five booleans mark which attack is playing,
     * and SQUASH_AMOUNT holds the squash target after a landing. Each one gets its default in
     * m_8097_.
     */
    private static final EntityDataAccessor<Boolean> RIGHT_ARM_SWINGING = SynchedEntityData.m_135353_(CorundumGuardianEntity.class, EntityDataSerializers.f_135035_);
    private static final EntityDataAccessor<Boolean> LEFT_ARM_SWINGING = SynchedEntityData.m_135353_(CorundumGuardianEntity.class, EntityDataSerializers.f_135035_);
    private static final EntityDataAccessor<Boolean> RIGHT_ARM_BACK_SWINGING = SynchedEntityData.m_135353_(CorundumGuardianEntity.class, EntityDataSerializers.f_135035_);
    private static final EntityDataAccessor<Boolean> LEFT_ARM_BACK_SWINGING = SynchedEntityData.m_135353_(CorundumGuardianEntity.class, EntityDataSerializers.f_135035_);
    private static final EntityDataAccessor<Boolean> JUMP = SynchedEntityData.m_135353_(CorundumGuardianEntity.class, EntityDataSerializers.f_135035_);
    private static final EntityDataAccessor<Float> SQUASH_AMOUNT = SynchedEntityData.m_135353_(CorundumGuardianEntity.class, EntityDataSerializers.f_135029_);
    /**
     * Targeting filter used by NearestAttackableTargetGoal: any ShockwaveEntity is rejected
     * outright, and every other entity must also pass m_5789_().
     */
    private static final Predicate<LivingEntity> LIVING_ENTITY_SELECTOR = (entity) -> !(entity instanceof ShockwaveEntity) && entity.m_5789_();

    @Override
    protected void m_8097_() {
        // Starts with no attack playing and zero squash; the getters and setters below read and
        // write these same keys.
        super.m_8097_();
        this.f_19804_.m_135372_(RIGHT_ARM_SWINGING, false);
        this.f_19804_.m_135372_(LEFT_ARM_SWINGING, false);
        this.f_19804_.m_135372_(RIGHT_ARM_BACK_SWINGING, false);
        this.f_19804_.m_135372_(LEFT_ARM_BACK_SWINGING, false);
        this.f_19804_.m_135372_(JUMP, false);
        this.f_19804_.m_135372_(SQUASH_AMOUNT, 0F);
    }

    public void setRightArmSwing(boolean input) {
        // Setting true starts the swing, and updateRightArmSwingTime clears it again once its
        // counter reaches currentSwingDur(), so a caller does not have to reset it.
        f_19804_.m_135381_(RIGHT_ARM_SWINGING, input);
    }

    public void setRightArmBackSwing(boolean input) {
        f_19804_.m_135381_(RIGHT_ARM_BACK_SWINGING, input);
    }

    public void setLeftArmSwing(boolean input) {
        f_19804_.m_135381_(LEFT_ARM_SWINGING, input);
    }

    public void setLeftArmBackSwing(boolean input) {
        f_19804_.m_135381_(LEFT_ARM_BACK_SWINGING, input);
    }

    public void setJumpingAttack(boolean input) {
        f_19804_.m_135381_(JUMP, input);
    }

    public boolean isRightArmSwinging() {
        return this.f_19804_.m_135370_(RIGHT_ARM_SWINGING);
    }

    public boolean isLeftArmSwinging() {
        return this.f_19804_.m_135370_(LEFT_ARM_SWINGING);
    }

    public boolean isRightArmBackSwinging() {
        return this.f_19804_.m_135370_(RIGHT_ARM_BACK_SWINGING);
    }

    public boolean isLeftArmBackSwinging() {
        return this.f_19804_.m_135370_(LEFT_ARM_BACK_SWINGING);
    }

    public boolean isJumpingAttack() {
        return this.f_19804_.m_135370_(JUMP);
    }

    /**
     * Forward and back swings use the same arm, so this reports the arm as busy if either flag is
     * set; the left-arm check mirrors it.
     */
    public boolean isRightArmUsed() {
        return isRightArmSwinging() || isRightArmBackSwinging();
    }

    public boolean isLeftArmUsed() {
        return isLeftArmSwinging() || isLeftArmBackSwinging();
    }

    /**
     * Each animation keeps a previous count (ending in 0) and a current count. The update methods
     * copy current into previous before changing it, so the Anim getters can blend the two by
     * partialTick.
     */
    private int rightSwingTime0;
    private int rightSwingTime;
    private int leftSwingTime0;
    private int leftSwingTime;

    private int rightBackSwingTime0;
    private int rightBackSwingTime;
    private int leftBackSwingTime0;
    private int leftBackSwingTime;

    private int jumpTicks0;
    private int jumpTicks;

    /**
     * squish eases toward SQUASH_AMOUNT in m_8119_. This class only ever clears jumped; while it
     * is true, the next m_142535_ call treats the landing as a jump.
     */
    public float squish;
    public float oSquish;
    public boolean jumped;

    /**
     * Looked up from config on every call rather than cached.
     */
    protected int currentSwingDur() {
        return CorundumGuardianConfigs.melee_attack_anim_speed.get();
    }

    protected void updateRightArmSwingTime() {
        this.rightSwingTime0 = rightSwingTime;
        if (isRightArmSwinging()) {
            this.rightSwingTime++;
            // Example with a duration of 10: a raised flag drives the counter through 1, 2 … 10,
            // and on reaching 10 the counter returns to 0 and the flag is cleared, so the swing
            // lasts ten updates. While the flag is down, the counter stays at 0.
            if (this.rightSwingTime >= currentSwingDur()) {
                this.rightSwingTime = 0;
                this.f_19804_.m_135381_(RIGHT_ARM_SWINGING, false);
            }
        } else {
            this.rightSwingTime = 0;
        }
    }

    /**
     * Same counting cycle as the right swing, on the left-arm flag and counters; both back-swing
     * updates below follow it as well.
     */
    protected void updateLeftArmSwingTime() {
        this.leftSwingTime0 = leftSwingTime;
        if (isLeftArmSwinging()) {
            this.leftSwingTime++;
            if (this.leftSwingTime >= currentSwingDur()) {
                this.leftSwingTime = 0;
                this.f_19804_.m_135381_(LEFT_ARM_SWINGING, false);
            }
        } else {
            this.leftSwingTime = 0;
        }
    }

    protected void updateRightArmBackSwingTime() {
        this.rightBackSwingTime0 = rightBackSwingTime;
        if (isRightArmBackSwinging()) {
            this.rightBackSwingTime++;
            if (this.rightBackSwingTime >= currentSwingDur()) {
                this.rightBackSwingTime = 0;
                this.f_19804_.m_135381_(RIGHT_ARM_BACK_SWINGING, false);
            }
        } else {
            this.rightBackSwingTime = 0;
        }
    }

    protected void updateLeftArmBackSwingTime() {
        this.leftBackSwingTime0 = leftBackSwingTime;
        if (isLeftArmBackSwinging()) {
            this.leftBackSwingTime++;
            if (this.leftBackSwingTime >= currentSwingDur()) {
                this.leftBackSwingTime = 0;
                this.f_19804_.m_135381_(LEFT_ARM_BACK_SWINGING, false);
            }
        } else {
            this.leftBackSwingTime = 0;
        }
    }

    protected void updateJumpTime() {
        this.jumpTicks0 = jumpTicks;
        if (isJumpingAttack()) {
            this.jumpTicks++;
            // The jump uses a fixed length of 20 updates instead of the configured swing duration,
            // and getJumpAnim divides by the same 20.
            if (this.jumpTicks >= 20) {
                this.jumpTicks = 0;
                this.f_19804_.m_135381_(JUMP, false);
            }
        } else {
            this.jumpTicks = 0;
        }
    }

    public float getRightArmSwingAnim(float partialTick) {
        // Returns the count partway between the previous and current update at partialTick,
        // divided by the duration. Example with a duration of 10, previous 4, current 5 and
        // partialTick 0.5: 4.5 / 10 = 0.45.
        return Mth.m_14179_(partialTick, this.rightSwingTime0, this.rightSwingTime) / currentSwingDur();
    }

    public float getLeftArmSwingAnim(float partialTick) {
        return Mth.m_14179_(partialTick, this.leftSwingTime0, this.leftSwingTime) / currentSwingDur();
    }

    public float getRightArmBackSwingAnim(float partialTick) {
        return Mth.m_14179_(partialTick, this.rightBackSwingTime0, this.rightBackSwingTime) / currentSwingDur();
    }

    public float getLeftArmBackSwingAnim(float partialTick) {
        return Mth.m_14179_(partialTick, this.leftBackSwingTime0, this.leftBackSwingTime) / currentSwingDur();
    }

    public float getJumpAnim(float partialTick) {
        return Mth.m_14179_(partialTick, this.jumpTicks0, this.jumpTicks) / 20;
    }

    @Override
    protected void m_7324_(Entity entity) {
        // When the random draw m_188503_(20) returns 0 and the given entity is a Mob whose
        // m_5448_() is this guardian, that mob is handed to m_6710_ before normal handling
        // continues.
        if (this.m_217043_().m_188503_(20) == 0 && entity instanceof Mob mob && mob.m_5448_() == this) {
            this.m_6710_(mob);
        }
        super.m_7324_(entity);
    }

    @Override
    public boolean m_5829_() {
        return true;
    }

    @Override
    public int m_21529_() {
        return 3;
    }

    @Override
    public int m_8085_() {
        return 360;
    }

    /**
     * Built in a field initializer, so its name comes from m_5446_() as it stands during
     * construction. Players are added in m_6457_ and removed in m_6452_.
     */
    private final ServerBossEvent bossInfo = new ServerBossEvent(this.m_5446_(), BossEvent.BossBarColor.RED, BossEvent.BossBarOverlay.PROGRESS);

    @Override
    public Packet<?> m_5654_() {
        return NetworkHooks.getEntitySpawningPacket(this);
    }

    public CorundumGuardianEntity(PlayMessages.SpawnEntity packet, Level world) {
        // Ignores the packet and builds the entity from the registered CORUNDUM_GUARDIAN type.
        this(CorundumguardianModEntities.CORUNDUM_GUARDIAN.get(), world);
    }

    public CorundumGuardianEntity(EntityType<CorundumGuardianEntity> type, Level world) {
        super(type, world);
        f_19793_ = 1.5f;
        f_21364_ = 100;
        m_21557_(false);
        m_21530_();
        // Assigned after super(type, world), so SlowRotMoveControl replaces whatever the field
        // held before.
        this.f_21342_ = new SlowRotMoveControl(this);
    }

    @Override
    protected void m_8099_() {
        super.m_8099_();
        // The five attack goals share slot 0 in f_21345_. Target choice lives in f_21346_, where
        // the selector-filtered NearestAttackableTargetGoal sits ahead of HurtByTargetGoal.
        this.f_21345_.m_25352_(0, new JumpAttackGoal(this));
        this.f_21345_.m_25352_(0, new RightArmSwingGoal(this));
        this.f_21345_.m_25352_(0, new LeftArmSwingGoal(this));
        this.f_21345_.m_25352_(0, new RightArmBackSwingGoal(this));
        this.f_21345_.m_25352_(0, new LeftArmBackSwingGoal(this));
        this.f_21346_.m_25352_(1, new NearestAttackableTargetGoal<>(this, LivingEntity.class, 0, false, false, LIVING_ENTITY_SELECTOR));
        this.f_21345_.m_25352_(1, new MeleeAttackGoal(this, 1.2, false) {
            // Negative reach keeps this goal from landing hits itself; it only chases the target
            @Override
            protected double m_6639_(LivingEntity entity) {
                return -1;
            }
        });
        this.f_21346_.m_25352_(2, new HurtByTargetGoal(this));
        this.f_21345_.m_25352_(3, new RandomStrollGoal(this, 1, 40));
        this.f_21345_.m_25352_(4, new RandomLookAroundGoal(this));
        this.f_21345_.m_25352_(5, new FloatGoal(this));
    }

    @Override
    public void m_8119_() {
        // squish moves halfway toward the synced target on each call, while the target itself
        // decays by a factor of 0.8 while m_6084_() holds. Example after a target of 14: squish
        // goes 0 to 7, then the target drops to 11.2 and squish rises to 9.1, so the squash fades
        // out.
        this.squish += (this.f_19804_.m_135370_(SQUASH_AMOUNT) - this.squish) * 0.5F;
        this.oSquish = this.squish;
        if (m_6084_() && this.f_19804_.m_135370_(SQUASH_AMOUNT) > 0.0F) {
            this.f_19804_.m_135381_(SQUASH_AMOUNT, this.f_19804_.m_135370_(SQUASH_AMOUNT) * 0.8f);
        }
        super.m_8119_();
    }

    @Override
    public void m_8107_() {
        super.m_8107_();

        if (this.m_6084_()) {
            // Emits ten particles per call only early in a jump attack. With previous and current
            // counts 7 and 8, getJumpAnim(0.5F) is 7.5 / 20 = 0.375 and particles show; at 8 and 9
            // it is 0.425 and they stop.
            if (this.isJumpingAttack() & this.getJumpAnim(0.5F) < 0.4F) {
                for (int i = 0; i < 10; ++i) {
                    this.m_9236_().m_7106_(ParticleTypes.f_123777_, this.m_20208_(0.5D), this.m_20186_() + this.m_217043_().m_188501_() * 2, this.m_20262_(0.5D), (0.5D - this.m_217043_().m_188501_()) * 0.5D, -0.1D, (0.5D - this.m_217043_().m_188501_()) * 0.5D);
                }
            }

            // Touching a fluid clears jumped, so the next landing is not treated as a jump and
            // spawns no shockwave.
            if (this.isInFluidType()) {
                this.jumped = false;
            }

            // Counters advance only while m_6084_() holds, and each update may clear its own flag,
            // which ends that attack.
            this.updateRightArmSwingTime();
            this.updateLeftArmSwingTime();
            this.updateRightArmBackSwingTime();
            this.updateLeftArmBackSwingTime();
            this.updateJumpTime();

            // This second burst runs only when f_19853_.f_46443_ is true, and then once every 10
            // values of f_19797_.
            if (this.f_19853_.f_46443_ && this.f_19797_ % 10 == 0) {
                for (int i = 0; i < 10; ++i) {
                    this.m_9236_().m_7106_(ParticleTypes.f_123755_, this.m_20208_(0.5D), this.m_20187_() + 0.5, this.m_20262_(0.5D), 0, 0.05D, 0);
                }
            }
        }
    }

    @Override
    public MobType m_6336_() {
        return MobType.f_21640_;
    }

    private float getAttackDamage() {
        return (float) this.m_21133_(Attributes.f_22281_);
    }

    public boolean dealDamageTo(Entity entityIn) {
        // Uses the f_22281_ attribute that createAttributes fills from attack_damage. The returned
        // flag says whether the target took the hit, and everything after depends on it.
        boolean hurt = entityIn.m_6469_(DamageSource.m_19370_(this), this.getAttackDamage());
        float knockback = (float) this.m_21133_(Attributes.f_22282_);
        // Only for an accepted hit on a target that fails m_7307_: f_19802_ is reset to 0,
        // m_19970_ runs, and living targets also get m_147240_. That call uses half the f_22282_
        // value along the normalized horizontal vector from target to guardian. Example: guardian
        // at (0,0), target at (3,4) gives direction (-0.6,-0.8), and an attribute of 2 gives
        // strength 1.0.
        if (!this.m_7307_(entityIn) && hurt) {
            entityIn.f_19802_ = 0;
            this.m_19970_(this, entityIn);
            if (entityIn instanceof LivingEntity e) {
                Vec3 angleVec = new Vec3(-entityIn.m_20185_() + this.m_20185_(), 0.0, -entityIn.m_20189_() + this.m_20189_()).m_82541_();
                e.m_147240_(knockback * 0.5F, angleVec.f_82479_, angleVec.f_82481_);
            }
        }
        return hurt;
    }

    /**
     * These three values are read once, when each instance's field initializers run, so a later
     * config change does not reach an existing guardian.
     */
    double shockwaveSpeed = CorundumGuardianConfigs.shockwave_speed.get();
    double shockwaveKnockback = CorundumGuardianConfigs.shockwave_knockback.get();
    double shockwaveDamage = CorundumGuardianConfigs.shockwave_damage.get();

    @Override
    public boolean m_142535_(float fallDistance, float multiplier, DamageSource source) {
        // A jump landing always squashes at 14. Other falls squash by their fall distance held
        // between 0 and 14, so a fall of 3.5 gives 3.5 and a fall of 20 gives 14.
        this.f_19804_.m_135381_(SQUASH_AMOUNT, jumped ? 14.0F : Mth.m_14036_(fallDistance, 0.0F, 14.0F));
        if (this.jumped) {
            this.jumped = false;
            // When no jump attack is already running, there is one chance in four (m_188503_(4)
            // returning 0) to start one straight after landing.
            if (!isJumpingAttack() && f_19796_.m_188503_(4) == 0) {
                setJumpingAttack(true);
            }
            if (f_19853_ instanceof ServerLevel serverLevel) {
                this.m_5496_(ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("corundumguardian:corundum_guardian_land")), 1.5F, 1.0F);

                // Shockwave damage is the attack-damage attribute times the configured multiplier,
                // for example 12 × 0.5 = 6. The shockwave is then placed at the guardian's
                // position.
                Entity entityToSpawn = new ShockwaveEntity(CorundumguardianModEntities.SHOCKWAVE.get(), serverLevel, this, CorundumGuardianConfigs.shockwave_lifetime.get(), 0.0F, (float) shockwaveSpeed, this.getAttackDamage() * (float) shockwaveDamage, (float) shockwaveKnockback);
                entityToSpawn.m_7678_(this.m_20185_(), this.m_20186_(), this.m_20189_(), 0.0F, 0.0F);
                f_19853_.m_7967_(entityToSpawn);
            }
        }
        // Always returns false and never calls super, so this override only drives the squash, the
        // jump-attack chance and the shockwave.
        return false;
    }

    @Override
    protected float m_6121_() {
        return 2;
    }

    @Override
    protected float m_6108_() {
        return 0.95f;
    }

    @Override
    public boolean m_6785_(double distanceToClosestPlayer) {
        return false;
    }

    @Override
    public void m_7355_(BlockPos pos, BlockState blockIn) {
        this.m_5496_(ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("corundumguardian:corundum_guardian_stomp")), 0.7F, this.m_6100_());
    }

    @Override
    public SoundEvent m_7975_(DamageSource ds) {
        return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("corundumguardian:corundum_guardian_hit"));
    }

    @Override
    public SoundEvent m_5592_() {
        return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("corundumguardian:corundum_guardian_hit"));
    }

    // Hits of 1 or less are ignored; larger ones are scaled down logarithmically
    @Override
    public boolean m_6469_(DamageSource source, float amount) {
        // Any hit from DamageSource.f_19312_ is refused whatever its size.
        if (source == DamageSource.f_19312_ || amount <= 1) {
            return false;
        }
        // Surviving amounts become 2.7 × ln(amount): 2 becomes about 1.87, 10 about 6.22 and 100
        // about 12.43, so the largest hits are cut the hardest.
        amount = (float) Math.log(amount) * 2.7f;
        return super.m_6469_(source, amount);
    }

    @Override
    public boolean m_6072_() {
        return false;
    }

    @Override
    public void m_6457_(ServerPlayer player) {
        super.m_6457_(player);
        this.bossInfo.m_6543_(player);
    }

    @Override
    public void m_6452_(ServerPlayer player) {
        super.m_6452_(player);
        this.bossInfo.m_6539_(player);
    }

    @Override
    public void m_8024_() {
        super.m_8024_();
        // Progress is the ratio m_21223_() / m_21233_(), so 150 of 300 shows 0.5.
        this.bossInfo.m_142711_(this.m_21223_() / this.m_21233_());
    }

    public static void init() {
    }

    public static AttributeSupplier.Builder createAttributes() {
        // Both config files are loaded from the config directory before any value below is read.
        Config.loadConfig(Config.client_config, FMLPaths.CONFIGDIR.get().resolve("corundumguardian-client.toml").toString());
        Config.loadConfig(Config.common_config, FMLPaths.CONFIGDIR.get().resolve("corundumguardian-common.toml").toString());
        AttributeSupplier.Builder builder = Mob.m_21552_();
        builder = builder.m_22268_(Attributes.f_22279_, CorundumGuardianConfigs.movement_speed.get());
        builder = builder.m_22268_(Attributes.f_22276_, CorundumGuardianConfigs.max_health.get());
        builder = builder.m_22268_(Attributes.f_22278_, CorundumGuardianConfigs.knockback_resistance.get());
        builder = builder.m_22268_(Attributes.f_22282_, CorundumGuardianConfigs.attack_knockback.get());
        builder = builder.m_22268_(Attributes.f_22284_, CorundumGuardianConfigs.armor.get());
        builder = builder.m_22268_(Attributes.f_22281_, CorundumGuardianConfigs.attack_damage.get());
        // f_22277_ is fixed at 64 rather than taken from config.
        builder = builder.m_22268_(Attributes.f_22277_, 64);
        return builder;
    }
}
