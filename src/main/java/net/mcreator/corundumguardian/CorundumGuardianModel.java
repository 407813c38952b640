/*
 * Defines and poses the guardian's blocky mesh. createBodyLayer adds the head and both arms under
 * the body and the legs under the root, and the constructor fetches the same names from the baked
 * root, so the two lists must agree. Each frame, the animation override turns the head by the look
 * angles and sets the arm rotations and body height from the entity's swing, jump and squish
 * state. Rendering starts at the root so children follow their parents. translateToHead and
 * translateArmour let the head-item and armour layers reach a part, applying the body first where
 * the part hangs on it.
 */
package net.mcreator.corundumguardian;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.mcreator.corundumguardian.entity.CorundumGuardianEntity;
import net.minecraft.client.model.EntityModel;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.PartPose;
import net.minecraft.client.model.geom.builders.CubeListBuilder;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.model.geom.builders.MeshDefinition;
import net.minecraft.client.model.geom.builders.PartDefinition;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.Mth;

/**
 * A blocky placeholder guardian: the body carries the head and both arms, the legs hang from the
 * root. It is posed by the entity's swing, jump and squash animations.
 */
public class CorundumGuardianModel<T extends CorundumGuardianEntity> extends EntityModel<T> implements ArmourWearingModel, CustomHeadedModel {
    private static final ResourceLocation MODEL = new ResourceLocation("corundumguardian", "corundum_guardian");
    public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(MODEL, "main");
    /**
     * The two armour layer locations share the model id with the main mesh and match the inner and
     * outer locations that CustomArmourLayer.addCustomArmourLayers takes.
     */
    public static final ModelLayerLocation LAYER_LOCATION_I = new ModelLayerLocation(MODEL, "inner_armor");
    public static final ModelLayerLocation LAYER_LOCATION_O = new ModelLayerLocation(MODEL, "outer_armor");
    private final ModelPart root;
    private final ModelPart body;
    private final ModelPart head;
    private final ModelPart rightArm;
    private final ModelPart leftArm;
    private final ModelPart rightLeg;
    private final ModelPart leftLeg;

    /**
     * Head and arms are looked up under body and legs under root, which is where createBodyLayer
     * adds them; a renamed part must be renamed in both places.
     */
    public CorundumGuardianModel(ModelPart root) {
        this.root = root;
        this.body = root.m_171324_("body");
        this.head = body.m_171324_("head");
        this.rightArm = body.m_171324_("right_arm");
        this.leftArm = body.m_171324_("left_arm");
        this.rightLeg = root.m_171324_("right_leg");
        this.leftLeg = root.m_171324_("left_leg");
    }

    public static LayerDefinition createBodyLayer() {
        MeshDefinition mesh = new MeshDefinition();
        PartDefinition root = mesh.m_171576_();
        // The body's pivot sits at the root's origin and its box spans y from -24 to 0, so it
        // stands entirely above the pivot where the legs begin.
        PartDefinition body = root.m_171599_("body", CubeListBuilder.m_171558_().m_171514_(0, 0).m_171481_(-12.0F, -24.0F, -8.0F, 24.0F, 24.0F, 16.0F), PartPose.f_171404_);
        // Pivot y -24 is the top of the body, so the 12-high head box (y -12 to 0) rests on it.
        body.m_171599_("head", CubeListBuilder.m_171558_().m_171514_(0, 40).m_171481_(-6.0F, -12.0F, -6.0F, 12.0F, 12.0F, 12.0F), PartPose.m_171419_(0.0F, -24.0F, 0.0F));
        // The right arm pivots at the body's side (x -12), and its box runs from x -8 to 0, so it
        // hangs outside the body; the left arm mirrors this with a box from 0 to 8.
        body.m_171599_("right_arm", CubeListBuilder.m_171558_().m_171514_(80, 0).m_171481_(-8.0F, -2.0F, -4.0F, 8.0F, 32.0F, 8.0F), PartPose.m_171419_(-12.0F, -22.0F, 0.0F));
        body.m_171599_("left_arm", CubeListBuilder.m_171558_().m_171514_(80, 40).m_171481_(0.0F, -2.0F, -4.0F, 8.0F, 32.0F, 8.0F), PartPose.m_171419_(12.0F, -22.0F, 0.0F));
        // Legs pivot at the root's origin, where the body ends, and extend 24 down from there;
        // they are not children of the body, so squish does not move them.
        root.m_171599_("right_leg", CubeListBuilder.m_171558_().m_171514_(0, 64).m_171481_(-4.0F, 0.0F, -4.0F, 8.0F, 24.0F, 8.0F), PartPose.m_171419_(-6.0F, 0.0F, 0.0F));
        root.m_171599_("left_leg", CubeListBuilder.m_171558_().m_171514_(32, 64).m_171481_(-4.0F, 0.0F, -4.0F, 8.0F, 24.0F, 8.0F), PartPose.m_171419_(6.0F, 0.0F, 0.0F));
        // Every texture offset above must fit a 128 by 128 sheet; the lowest boxes start at v 64.
        return LayerDefinition.m_171565_(mesh, 128, 128);
    }

    /**
     * A swing raises the arm forward and brings it down, a back swing sweeps it sideways, the jump
     * lifts both arms, and the squish lowers the body onto the legs.
     */
    @Override
    public void m_6973_(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
        // ageInTicks minus the whole tick count f_19797_ leaves the fraction of the current tick;
        // for example, 40.25 minus 40 gives 0.25. That fraction is passed to each animation getter
        // and to the squish values.
        float partialTick = ageInTicks - entity.f_19797_;
        // The jump term is subtracted from both arm pitches below, so a jump lifts the arms
        // together.
        float jump = arc(entity.getJumpAnim(partialTick));
        // Degrees to radians: a netHeadYaw of 90 becomes about 1.571.
        head.f_104204_ = netHeadYaw * ((float) Math.PI / 180F);
        head.f_104203_ = headPitch * ((float) Math.PI / 180F);
        // Swing progress 0.5 gives an arc of 1, so the pitch is -2.5 rad when there is no jump; at
        // progress 0 or 1 the arm is back at 0.
        rightArm.f_104203_ = -arc(entity.getRightArmSwingAnim(partialTick)) * 2.5F - jump;
        // The two back swings use opposite signs, so the arms sweep mirror-wise.
        rightArm.f_104204_ = arc(entity.getRightArmBackSwingAnim(partialTick)) * 1.5F;
        leftArm.f_104203_ = -arc(entity.getLeftArmSwingAnim(partialTick)) * 2.5F - jump;
        leftArm.f_104204_ = -arc(entity.getLeftArmBackSwingAnim(partialTick)) * 1.5F;
        // Head and arms ride on the body, so they drop with it when this offset grows, while the
        // root-hung legs stay put.
        body.f_104201_ = Mth.m_14179_(partialTick, entity.oSquish, entity.squish);
    }

    /**
     * Maps progress 0, 0.5 and 1 to 0, 1 and 0, a single rise and fall; progress past 1 would go
     * negative.
     */
    private static float arc(float progress) {
        return (float) Math.sin(progress * Math.PI);
    }

    @Override
    public void m_7695_(PoseStack poseStack, VertexConsumer vertexConsumer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
        // Drawing from the root renders every part, each in its parent's transform.
        root.m_104301_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
    }

    @Override
    public void translateToHead(PoseStack pPoseStack) {
        // The head's pivot is relative to the body, so the body's transform has to come first.
        body.m_104299_(pPoseStack);
        head.m_104299_(pPoseStack);
    }

    /**
     * With parent, the head and the arms first take the pose of the body they hang on.
     */
    @Override
    public void translateArmour(CustomArmourLayer.ArmourModelPart part, PoseStack pPoseStack, boolean parent) {
        // The switch has no default, so each new ArmourModelPart constant must be mapped here or
        // this stops compiling.
        ModelPart target = switch (part) {
            case HEAD -> head;
            case BODY -> body;
            case RIGHT_ARM -> rightArm;
            case LEFT_ARM -> leftArm;
            case RIGHT_LEG -> rightLeg;
            case LEFT_LEG -> leftLeg;
        };
        // Only head and arms are children of the body; the body itself and the legs go straight
        // from the root.
        if (parent && (target == head || target == rightArm || target == leftArm)) {
            body.m_104299_(pPoseStack);
        }
        target.m_104299_(pPoseStack);
    }
}
