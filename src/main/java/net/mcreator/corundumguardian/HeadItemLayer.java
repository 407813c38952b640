/*
 * Draws a non-armour item worn in the head slot on the model's head. It skips empty stacks and
 * helmets, moves the pose onto the head through the model's translateToHead, shifts it up half a
 * head and scales it, then renders the stack with the head transform type. Push and pop keep these
 * changes from reaching later layers.
 */
package net.mcreator.corundumguardian;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.model.EntityModel;
import net.minecraft.client.model.geom.EntityModelSet;
import net.minecraft.client.renderer.ItemInHandRenderer;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.block.model.ItemTransforms;
import net.minecraft.client.renderer.entity.RenderLayerParent;
import net.minecraft.client.renderer.entity.layers.RenderLayer;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.ItemStack;

/**
 * Draws the item worn in the head slot on the model's head; a helmet is left to the armour layer.
 */
public class HeadItemLayer<T extends LivingEntity, M extends EntityModel<T> & CustomHeadedModel> extends RenderLayer<T, M> {
    private final ItemInHandRenderer itemInHandRenderer;

    public HeadItemLayer(RenderLayerParent<T, M> renderer, EntityModelSet modelSet, ItemInHandRenderer itemInHandRenderer) {
        super(renderer);
        this.itemInHandRenderer = itemInHandRenderer;
    }

    @Override
    public void m_6494_(PoseStack poseStack, MultiBufferSource bufferSource, int packedLight, T entity, float limbSwing, float limbSwingAmount, float partialTick, float ageInTicks, float netHeadYaw, float headPitch) {
        ItemStack stack = entity.m_6844_(EquipmentSlot.HEAD);
        // The instanceof only excludes head armour, so a chestplate placed in the head slot is
        // still drawn here as an item.
        if (stack.m_41619_() || stack.m_41720_() instanceof ArmorItem armour && armour.m_40402_() == EquipmentSlot.HEAD) {
            return;
        }
        poseStack.m_85836_();
        this.m_117386_().translateToHead(poseStack);
        // Up to the middle of the 12 pixel head, at the size of a worn block.
        poseStack.m_85837_(0.0D, -0.375D, 0.0D);
        // The negative y and z scale flip the item to face the right way inside the model's
        // upside-down space.
        poseStack.m_85841_(0.625F, -0.625F, -0.625F);
        itemInHandRenderer.m_109322_(entity, stack, ItemTransforms.TransformType.HEAD, false, poseStack, bufferSource, packedLight);
        poseStack.m_85849_();
    }
}
