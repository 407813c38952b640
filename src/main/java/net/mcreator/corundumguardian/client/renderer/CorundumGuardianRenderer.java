/*
 * Renders the guardian from a model baked at LAYER_LOCATION, with its base texture supplied by
 * m_5478_. The constructor stacks several layers on top of the model: custom armour layers built
 * from two further model locations, a head item layer, and an eyes layer. The eyes layer draws a
 * separate eye texture over the model in full colour.
 */
package net.mcreator.corundumguardian.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.mcreator.corundumguardian.CorundumGuardianModel;
import net.mcreator.corundumguardian.CustomArmourLayer;
import net.mcreator.corundumguardian.HeadItemLayer;
import net.mcreator.corundumguardian.entity.CorundumGuardianEntity;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.LivingEntityRenderer;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.layers.EyesLayer;
import net.minecraft.resources.ResourceLocation;

public class CorundumGuardianRenderer extends MobRenderer<CorundumGuardianEntity, CorundumGuardianModel<CorundumGuardianEntity>> {
    public CorundumGuardianRenderer(EntityRendererProvider.Context context) {
        // The 3f passed to MobRenderer is the shadow radius, sized for a large mob.
        super(context, new CorundumGuardianModel<>(context.m_174023_(CorundumGuardianModel.LAYER_LOCATION)), 3f);
        CustomArmourLayer.addCustomArmourLayers(this, context, CorundumGuardianModel.LAYER_LOCATION_I, CorundumGuardianModel.LAYER_LOCATION_O);
        this.m_115326_(new HeadItemLayer<>(this, context.m_174027_(), context.m_234598_()));
        this.m_115326_(new EyesLayer<CorundumGuardianEntity, CorundumGuardianModel<CorundumGuardianEntity>>(this) {
            @Override
            public void m_6494_(PoseStack poseStack, MultiBufferSource bufferSource, int packedLight, CorundumGuardianEntity entity, float limbSwing, float limbSwingAmount, float partialTick, float ageInTicks, float netHeadYaw, float headPitch) {
                VertexConsumer vertexconsumer = bufferSource.m_6299_(this.m_5708_());
                this.m_117386_().m_7695_(poseStack, vertexconsumer, packedLight, LivingEntityRenderer.m_115338_(entity, 0f), 1f, 1f, 1f,
                        1f);
            }

            public RenderType m_5708_() {
                // A new render type is built from the eyes texture on every call, and m_6494_
                // fetches it through this method on every frame.
                return RenderType.m_234338_(new ResourceLocation("corundumguardian:textures/entities/corundumguardianeyes.png"));
            }
        });
    }

    @Override
    public ResourceLocation m_5478_(CorundumGuardianEntity entity) {
        // The same base texture is returned for every guardian, whatever its state.
        return new ResourceLocation("corundumguardian:textures/entities/corundumguardian.png");
    }
}
