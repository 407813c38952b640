/*
 * Server-side behaviour tests in a ServerLevel. add places an entity at a position with zero
 * rotation and adds it, and tick advances the whole level. They cover targeting and retargeting on
 * push, the melee swing's reach and knockback, the jump after a cooldown, the shockwave made on
 * landing, and the shockwave's ring damage, lifetime and saved state. They also cover damage
 * filtering and scaling, the boss bar, the sound events, never despawning, the slow body turn and
 * rebuilding both types from spawn packets.
 */
package net.mcreator.corundumguardian.entity;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;
import net.mcreator.corundumguardian.*;
import net.mcreator.corundumguardian.init.*;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.*;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.network.PlayMessages;
import org.junit.jupiter.api.*;

class EntityTest {
    private final ServerLevel level = new ServerLevel();

    @BeforeAll
    static void load() throws Exception {
        ModLoader.load();
    }

    /**
     * Both rotations are 0, so the entity faces yaw 0, which points along +z.
     */
    private <T extends Entity> T add(T entity, double x, double y, double z) {
        entity.m_7678_(x, y, z, 0, 0);
        level.m_7967_(entity);
        return entity;
    }

    private CorundumGuardianEntity guardian() {
        return add(new CorundumGuardianEntity(CorundumguardianModEntities.CORUNDUM_GUARDIAN.get(), level), 0, 0, 0);
    }

    private void tick(int ticks) {
        // The supplier always returns true, so the tick is never cut short.
        for (int i = 0; i < ticks; i++) level.m_8793_(() -> true);
    }

    @Test
    void targetsNearestPlayerNeverShockwaveThenBumpingMob() {
        CorundumGuardianEntity guardian = guardian();
        // The shockwave is closer (1 block) than the player (6 blocks), yet the guardian must pick
        // the player.
        add(new ShockwaveEntity(CorundumguardianModEntities.SHOCKWAVE.get(), level), 1, 0, 0);
        ServerPlayer player = add(new ServerPlayer(level), 6, 0, 0);
        tick(1);
        assertSame(player, guardian.m_5448_());
        CorundumGuardianEntity bumper = add(new CorundumGuardianEntity(CorundumguardianModEntities.CORUNDUM_GUARDIAN.get(), level), 0, 0, 1);
        // Being pushed by its current target does not change the target.
        guardian.m_7324_(player);
        assertSame(player, guardian.m_5448_());
        bumper.m_6710_(guardian);
        // The retarget onto a mob that targets the guardian only has to happen within 500 pushes,
        // not on the first.
        for (int i = 0; i < 500 && guardian.m_5448_() != bumper; i++) guardian.m_7324_(bumper);
        assertSame(bumper, guardian.m_5448_());
    }

    @Test
    void swingHitsAndPushesTargetAheadOnly() {
        CorundumGuardianEntity guardian = guardian();
        guardian.m_21557_(true);
        // At z 2.5 the player is in front of a guardian facing +z; the other, at z -4, is behind
        // it.
        ServerPlayer ahead = add(new ServerPlayer(level), 0, 0, 2.5);
        ServerPlayer behind = add(new ServerPlayer(level), 0, 0, -4);
        RightArmSwingGoal swing = new RightArmSwingGoal(guardian);
        guardian.setRightArmSwing(true);
        swing.m_8056_();
        // The goal is ticked by hand after each level tick for 20 ticks; the front player loses
        // attack_damage from 20 health and ends beyond z 3, while the one behind is untouched.
        for (int i = 0; i < 20; i++) {
            tick(1);
            swing.m_8037_();
        }
        assertEquals(20 - CorundumGuardianConfigs.attack_damage.get(), ahead.m_21223_(), 1.0E-4);
        assertTrue(ahead.m_20189_() > 3, "pushed away");
        assertEquals(20, behind.m_21223_());
    }

    @Test
    void jumpsTowardTargetAfterCooldown() {
        CorundumGuardianEntity guardian = guardian();
        add(new ServerPlayer(level), 0, 0, 40);
        int ticks = 0;
        // Waits until the guardian leaves y 0, for at most 100 ticks. The jump must come after
        // more than 31 ticks and head toward the player at z 40, with more than 1 along z and more
        // than 0.5 upward.
        while (guardian.m_20186_() == 0 && ticks < 100) {
            tick(1);
            ticks++;
        }
        assertTrue(ticks > 31, "jumped after " + ticks);
        assertTrue(guardian.m_20184_().f_82481_ > 1, "leaps toward the target");
        assertTrue(guardian.m_20184_().f_82480_ > 0.5);
    }

    @Test
    void landingAfterJumpSpawnsConfiguredShockwaveAndPlainFallOnlySquashes() {
        // Both start 3 blocks up, but only the first is flagged as having jumped. After 12 ticks
        // there must be one shockwave, owned by it, with config-driven life, speed, knockback and
        // damage of attack_damage times shockwave_damage; the faller only gets a squish.
        CorundumGuardianEntity guardian = add(new CorundumGuardianEntity(CorundumguardianModEntities.CORUNDUM_GUARDIAN.get(), level), 0, 3, 0);
        CorundumGuardianEntity faller = add(new CorundumGuardianEntity(CorundumguardianModEntities.CORUNDUM_GUARDIAN.get(), level), 100, 3, 0);
        guardian.jumped = true;
        tick(12);
        List<Entity> waves = level.entities.stream().filter(e -> e instanceof ShockwaveEntity).toList();
        assertEquals(1, waves.size());
        ShockwaveEntity wave = (ShockwaveEntity) waves.get(0);
        assertSame(guardian, wave.getOwner());
        assertEquals(CorundumGuardianConfigs.shockwave_lifetime.get(), wave.getMaxLife());
        assertEquals(CorundumGuardianConfigs.shockwave_speed.get(), wave.m_6113_(), 1.0E-4);
        assertEquals(CorundumGuardianConfigs.attack_damage.get() * CorundumGuardianConfigs.shockwave_damage.get(), wave.m_21133_(Attributes.f_22281_), 1.0E-4);
        assertEquals(CorundumGuardianConfigs.shockwave_knockback.get(), wave.m_21133_(Attributes.f_22282_), 1.0E-4);
        assertTrue(level.events.contains("corundum_guardian plays corundumguardian:corundum_guardian_land"));
        assertTrue(faller.squish > 0);
    }

    @Test
    void shockwaveHurtsAtItsRingButNotOwnerThenRemovesItself() {
        CorundumGuardianEntity owner = guardian();
        owner.m_21557_(true);
        ServerPlayer player = add(new ServerPlayer(level), 0, 0, 3);
        // The arguments read as life 5, size 0, speed 3 and damage 8, matching the save test. The
        // player 3 away is untouched after the first tick and loses 8 on the second as the ring
        // reaches it.
        ShockwaveEntity wave = add(new ShockwaveEntity(CorundumguardianModEntities.SHOCKWAVE.get(), level, owner, 5, 0, 3, 8, 1), 0, 0, 0);
        tick(1);
        assertEquals(20, player.m_21223_());
        tick(1);
        assertEquals(12, player.m_21223_());
        assertTrue(player.m_20184_().f_82480_ > 0, "lifted");
        assertEquals(owner.m_21233_(), owner.m_21223_());
        // The wave refuses damage from a player.
        assertFalse(wave.m_6469_(DamageSource.m_19370_(player), 5));
        // Six ticks in total exceed the life of 5, so the wave must be gone.
        tick(4);
        assertFalse(level.entities.contains(wave));
    }

    @Test
    void shockwaveSavesAndLoadsItsStateAndSpawnsAloneWithDefaults() {
        CorundumGuardianEntity owner = guardian();
        // Life 7, size 2 and speed 3 must survive a save and load, with the remaining life equal
        // to the maximum and the owner resolved back to the same guardian.
        ShockwaveEntity wave = new ShockwaveEntity(CorundumguardianModEntities.SHOCKWAVE.get(), level, owner, 7, 2, 3, 8, 1);
        CompoundTag tag = new CompoundTag();
        wave.m_7380_(tag);
        ShockwaveEntity loaded = new ShockwaveEntity(CorundumguardianModEntities.SHOCKWAVE.get(), level);
        loaded.m_7378_(tag);
        assertEquals(List.of(7, 7, 2.0F, 3.0F), List.of(loaded.getLife(), loaded.getMaxLife(), loaded.getSize(), loaded.m_6113_()));
        assertSame(owner, loaded.getOwner());

        // Spawned with no owner, a wave has the defaults: life 10, size 0 and speed 1.
        ShockwaveEntity alone = CorundumguardianModEntities.SHOCKWAVE.get().m_20592_(level, null, null, new BlockPos(5, 0, 5), MobSpawnType.SPAWN_EGG, true, false);
        assertEquals(List.of(10, 10, 0.0F, 1.0F), List.of(alone.getLife(), alone.getMaxLife(), alone.getSize(), alone.m_6113_()));
        assertNull(alone.getOwner());
    }

    @Test
    void ignoresDrowningAndSmallHitsAndScalesLargeOnes() {
        CorundumGuardianEntity guardian = guardian();
        float max = guardian.m_21223_();
        // DamageSource.f_19312_ is refused even at 50, and a 1-point player hit is ignored.
        assertFalse(guardian.m_6469_(DamageSource.f_19312_, 50));
        assertFalse(guardian.m_6469_(DamageSource.m_19370_(new ServerPlayer(level)), 1));
        assertTrue(guardian.m_6469_(DamageSource.m_19370_(new ServerPlayer(level)), 10));
        // A 10-point hit costs ln(10) times 2.7, about 6.217 health.
        assertEquals(max - Math.log(10) * 2.7, guardian.m_21223_(), 1.0E-3);
    }

    @Test
    void bossBarShowsHealthToPlayersWhoSeeIt() {
        CorundumGuardianEntity guardian = guardian();
        // A player 20 blocks away gets the bar on the next tick. After a 100-point hit, the bar's
        // progress must equal health over max health, and moving the player 500 away removes the
        // bar.
        ServerPlayer player = add(new ServerPlayer(level), 20, 0, 0);
        tick(1);
        ServerBossEvent bar = player.bossBars.iterator().next();
        guardian.m_6469_(DamageSource.m_19370_(player), 100);
        tick(1);
        assertEquals(guardian.m_21223_() / guardian.m_21233_(), bar.m_142717_(), 1.0E-6);
        player.m_7678_(500, 0, 0, 0, 0);
        tick(1);
        assertTrue(player.bossBars.isEmpty());
    }

    @Test
    void soundsAreTheRegisteredEvents() {
        CorundumGuardianEntity guardian = guardian();
        // The hurt sound and m_5592_ both return the HIT event; a step at the block below plays
        // STOMP as the last event.
        assertSame(CorundumguardianModSounds.CORUNDUM_GUARDIAN_HIT.get(), guardian.m_7975_(DamageSource.f_19312_));
        assertSame(CorundumguardianModSounds.CORUNDUM_GUARDIAN_HIT.get(), guardian.m_5592_());
        guardian.m_7355_(new BlockPos(0, -1, 0), null);
        assertEquals("corundum_guardian plays " + CorundumguardianModSounds.CORUNDUM_GUARDIAN_STOMP.get(), level.events.get(level.events.size() - 1));
    }

    @Test
    void neverDespawnsAndTurnsItsBodySlowly() {
        CorundumGuardianEntity guardian = guardian();
        add(new ServerPlayer(level), 1000, 0, 0);
        // A tick with the only player 1000 blocks away leaves the guardian in the level.
        tick(1);
        assertTrue(level.entities.contains(guardian));
        // The wanted point (10, 0, 0) lies along +x, a yaw of -90, but SlowRotMoveControl caps the
        // turn at 5 degrees, so one tick ends at -5.
        guardian.m_21566_().m_6849_(10, 0, 0, 1);
        guardian.m_21566_().m_8126_();
        assertEquals(-5, guardian.f_19857_, 1.0E-4);
    }

    @Test
    void spawnPacketMakesTheSameEntityOnTheClient() {
        // Each spawn packet must rebuild, through the type's client factory, an entity of the same
        // type and class in a new ClientLevel.
        for (Entity entity : new Entity[] { guardian(), new ShockwaveEntity(CorundumguardianModEntities.SHOCKWAVE.get(), level) }) {
            PlayMessages.SpawnEntity packet = (PlayMessages.SpawnEntity) entity.m_5654_();
            Entity made = packet.type.customClientSpawn(packet, new ClientLevel());
            assertSame(entity.m_6095_(), made.m_6095_());
            assertSame(entity.getClass(), made.getClass());
        }
    }
}
