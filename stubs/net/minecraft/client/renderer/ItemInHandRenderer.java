// Stand-in for Minecraft's ItemInHandRenderer: draws an item as one vertex where the pose puts it.
package net.minecraft.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;
import net.minecraft.client.renderer.block.model.ItemTransforms;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.phys.Vec3;

public class ItemInHandRenderer {
    public void m_109322_(LivingEntity entity, ItemStack stack, ItemTransforms.TransformType transform, boolean leftHand, PoseStack pose, MultiBufferSource buffers, int light) {
        Vec3 at = pose.transform(0, 0, 0);
        buffers.m_6299_(null).m_5483_(at.f_82479_, at.f_82480_, at.f_82481_);
    }
}
