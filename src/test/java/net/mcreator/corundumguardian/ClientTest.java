/*
 * Client-side tests after loading the mod: a guardian in a ClientLevel, and a MultiBufferSource
 * whose vertex consumers record each vertex position into drawn. The layer tests compare those
 * recorded positions with where the model's own translate methods move an empty pose. The model
 * test drives the swing and squish by ticking the entity and reads part rotations and offsets.
 */
package net.mcreator.corundumguardian;

import static org.junit.jupiter.api.Assertions.*;

import com.mojang.blaze3d.vertex.PoseStack;
import net.mcreator.corundumguardian.CustomArmourLayer.ArmourModelPart;
import java.util.*;
import net.mcreator.corundumguardian.client.renderer.CorundumGuardianRenderer;
import net.mcreator.corundumguardian.entity.CorundumGuardianEntity;
import net.mcreator.corundumguardian.init.CorundumguardianModEntities;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.NoopRenderer;
import net.minecraft.client.renderer.entity.layers.EyesLayer;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.*;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.fml.ModLoader;
import org.junit.jupiter.api.*;

class ClientTest {
    private final ClientLevel level = new ClientLevel();
    private final CorundumGuardianEntity guardian = new CorundumGuardianEntity(CorundumguardianModEntities.CORUNDUM_GUARDIAN.get(), level);
    private final List<List<Double>> drawn = new ArrayList<>();
    /**
     * Every render type gets a consumer that only records positions and returns null, so only the
     * (x, y, z) form of vertex may be called.
     */
    private final MultiBufferSource buffers = type -> (x, y, z) -> {
        drawn.add(List.of(x, y, z));
        return null;
    };

    @BeforeAll
    static void load() throws Exception {
        ModLoader.load();
    }

    /**
     * Where the pose's origin ends up, that is, the point a part drawn at its own origin would
     * occupy.
     */
    private static List<Double> at(PoseStack pose) {
        Vec3 at = pose.transform(0, 0, 0);
        return List.of(at.f_82479_, at.f_82480_, at.f_82481_);
    }

    @Test
    void rendererDrawsModelWithArmourHeadItemAndEyes() {
        // The layers must come in the order armour, head item, eyes.
        assertInstanceOf(NoopRenderer.class, ModLoader.renderers.get(CorundumguardianModEntities.SHOCKWAVE.get()));
        CorundumGuardianRenderer renderer = (CorundumGuardianRenderer) ModLoader.renderers.get(guardian.m_6095_());
        CorundumGuardianModel<CorundumGuardianEntity> model = renderer.m_7200_();
        assertInstanceOf(CustomArmourLayer.class, renderer.f_115291_.get(0));
        assertInstanceOf(HeadItemLayer.class, renderer.f_115291_.get(1));
        assertInstanceOf(EyesLayer.class, renderer.f_115291_.get(2));

        // An iron chestplate covers BODY and both arms, so the armour layer is expected to record
        // exactly three positions. Each must match the origin after translateArmour, which holds
        // only because the armour piece's own pivot is cancelled.
        guardian.m_8061_(EquipmentSlot.CHEST, new ItemStack(new ArmorItem(() -> "iron", EquipmentSlot.CHEST, new Item.Properties())));
        renderer.f_115291_.get(0).m_6494_(new PoseStack(), buffers, 0, guardian, 0, 0, 0, 0, 0, 0);
        List<List<Double>> expected = new ArrayList<>();
        for (ArmourModelPart part : List.of(ArmourModelPart.BODY, ArmourModelPart.RIGHT_ARM, ArmourModelPart.LEFT_ARM)) {
            PoseStack pose = new PoseStack();
            model.translateArmour(part, pose, true);
            expected.add(at(pose));
        }
        assertEquals(expected, drawn);

        drawn.clear();
        // A plain item is not armour, so the head-item layer draws it.
        guardian.m_8061_(EquipmentSlot.HEAD, new ItemStack(new Item(new Item.Properties())));
        renderer.f_115291_.get(1).m_6494_(new PoseStack(), buffers, 0, guardian, 0, 0, 0, 0, 0, 0);
        PoseStack head = new PoseStack();
        model.translateToHead(head);
        List<Double> headAt = at(head);
        // The item shares the head's x and z, and its y lies within 0.75 above the head origin,
        // where the 0.375 lift should put it.
        assertEquals(List.of(headAt.get(0), headAt.get(2)), List.of(drawn.get(0).get(0), drawn.get(0).get(2)));
        assertTrue(drawn.get(0).get(1) < headAt.get(1) && drawn.get(0).get(1) > headAt.get(1) - 0.75, "within the head");
    }

    @Test
    void modelShowsSwingAndSquash() {
        // Bakes the layer definition into parts, so the test reads the same parts the model poses.
        ModelPart root = CorundumGuardianModel.createBodyLayer().m_171564_();
        CorundumGuardianModel<CorundumGuardianEntity> model = new CorundumGuardianModel<>(root);
        ModelPart body = root.m_171324_("body");
        guardian.setRightArmSwing(true);
        // Ticking for half of melee_attack_anim_speed puts the swing near progress 0.5; the extra
        // 0.5 partial tick keeps the arc near 1, so the pitch approaches -2.5 and must pass -2.4.
        for (int i = 0; i < CorundumGuardianConfigs.melee_attack_anim_speed.get() / 2; i++) guardian.m_8119_();
        model.m_6973_(guardian, 0, 0, guardian.f_19797_ + 0.5F, 0, 0);
        assertTrue(body.m_171324_("right_arm").f_104203_ < -2.4F);
        assertEquals(0, body.m_171324_("left_arm").f_104203_, 1.0E-6);
        assertEquals(0, body.f_104201_);

        // After m_142535_ with 10 and 1 and one tick, with a partial tick of 0, the body's y must
        // be exactly 5.
        guardian.m_142535_(10, 1, DamageSource.f_19315_);
        guardian.m_8119_();
        model.m_6973_(guardian, 0, 0, guardian.f_19797_, 0, 0);
        assertEquals(5, body.f_104201_);
    }

    @Test
    void steamEveryTenTicksOnTheClient() {
        // Twenty client ticks must leave exactly 20 particles counted on the level.
        for (int i = 0; i < 20; i++) guardian.m_8119_();
        assertEquals(20, level.particles);
    }
}
