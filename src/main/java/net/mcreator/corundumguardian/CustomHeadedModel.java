/*
 * Lets a model move a pose stack to its head's position.
 */
package net.mcreator.corundumguardian;

import com.mojang.blaze3d.vertex.PoseStack;

public interface CustomHeadedModel {
	void translateToHead(PoseStack pPoseStack);
}
