/*
 * Draws worn armour on a non-humanoid model by borrowing humanoid-shaped inner and outer armour
 * meshes. For each armour slot holding an ArmorItem made for that slot, it picks a mesh and
 * texture and walks the ArmourModelPart values that cover the slot. For each part, it asks the
 * parent model to move the pose onto its own matching part, cancels the armour piece's pivot and
 * draws it. Every part is pushed and popped on its own, so transforms never pile up across parts.
 */
package net.mcreator.corundumguardian;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import java.util.List;
import java.util.Locale;

import net.minecraft.client.model.EntityModel;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.LivingEntityRenderer;
import net.minecraft.client.renderer.entity.RenderLayerParent;
import net.minecraft.client.renderer.entity.layers.RenderLayer;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ArmorItem;

/**
 * Draws the worn armour on a model that is not humanoid: each armour part is placed where the
 * model's translateArmour puts it.
 */
public class CustomArmourLayer<T extends LivingEntity, M extends EntityModel<T> & ArmourWearingModel> extends RenderLayer<T, M> {
    /**
     * Fixed drawing order; hand slots are left out because they hold no armour.
     */
    private static final EquipmentSlot[] ARMOUR_SLOTS = { EquipmentSlot.HEAD, EquipmentSlot.CHEST, EquipmentSlot.LEGS, EquipmentSlot.FEET };
    private final ModelPart innerModel;
    private final ModelPart outerModel;

    public CustomArmourLayer(RenderLayerParent<T, M> renderer, ModelPart innerModel, ModelPart outerModel) {
        super(renderer);
        this.innerModel = innerModel;
        this.outerModel = outerModel;
    }

    /**
     * Bakes both armour meshes from the renderer's context and attaches one layer that uses them.
     */
    public static <T extends LivingEntity, M extends EntityModel<T> & ArmourWearingModel> void addCustomArmourLayers(LivingEntityRenderer<T, M> renderer, EntityRendererProvider.Context context, ModelLayerLocation innerLocation, ModelLayerLocation outerLocation) {
        renderer.m_115326_(new CustomArmourLayer<>(renderer, context.m_174023_(innerLocation), context.m_174023_(outerLocation)));
    }

    @Override
    public void m_6494_(PoseStack poseStack, MultiBufferSource bufferSource, int packedLight, T entity, float limbSwing, float limbSwingAmount, float partialTick, float ageInTicks, float netHeadYaw, float headPitch) {
        for (EquipmentSlot slot : ARMOUR_SLOTS) {
            // An ArmorItem made for a different slot is skipped, so a helmet placed in the chest
            // slot is not drawn.
            if (!(entity.m_6844_(slot).m_41720_() instanceof ArmorItem armour) || armour.m_40402_() != slot) {
                continue;
            }
            // As on a humanoid, leggings use the inner model and the second texture layer.
            boolean legs = slot == EquipmentSlot.LEGS;
            ModelPart model = legs ? innerModel : outerModel;
            // The path comes from the material's m_6082_ name; a chestplate whose material returns
            // iron reads textures/models/armor/iron_layer_1.png.
            VertexConsumer vertexConsumer = bufferSource.m_6299_(RenderType.m_110431_(new ResourceLocation("textures/models/armor/" + armour.m_40401_().m_6082_() + "_layer_" + (legs ? 2 : 1) + ".png")));
            // CHEST matches BODY and both arms, giving three pieces; LEGS matches BODY and both
            // legs; FEET matches only the legs.
            for (ArmourModelPart part : ArmourModelPart.values()) {
                if (!part.slots.contains(slot)) {
                    continue;
                }
                // RIGHT_ARM becomes right_arm, which must be a child of the armour mesh;
                // Locale.ROOT keeps the lowercasing the same in every system locale.
                ModelPart armourPart = model.m_171324_(part.name().toLowerCase(Locale.ROOT));
                poseStack.m_85836_();
                // Passing true applies the body's transform before a head or arm, so armour
                // follows the body too.
                this.m_117386_().translateArmour(part, poseStack, true);
                // The armour part's own offset is taken back, so it sits where the model's part is.
                poseStack.m_85837_(-armourPart.f_104200_ / 16.0F, -armourPart.f_104201_ / 16.0F, -armourPart.f_104202_ / 16.0F);
                armourPart.m_104306_(poseStack, vertexConsumer, packedLight, LivingEntityRenderer.m_115338_(entity, 0.0F));
                // Popping restores the pose before the next part, which starts again from the
                // entity's transform.
                poseStack.m_85849_();
            }
        }
    }

    /**
     * The parts of a humanoid that armour covers, named as in the humanoid mesh, each with the
     * armour slots worn on it.
     */
    public enum ArmourModelPart {
        HEAD(EquipmentSlot.HEAD),
        /**
         * The body piece also takes LEGS, so leggings draw a waist piece on it.
         */
        BODY(EquipmentSlot.CHEST, EquipmentSlot.LEGS),
        RIGHT_ARM(EquipmentSlot.CHEST),
        LEFT_ARM(EquipmentSlot.CHEST),
        RIGHT_LEG(EquipmentSlot.LEGS, EquipmentSlot.FEET),
        LEFT_LEG(EquipmentSlot.LEGS, EquipmentSlot.FEET);

        private final List<EquipmentSlot> slots;

        ArmourModelPart(EquipmentSlot... slots) {
            this.slots = List.of(slots);
        }
    }
}
