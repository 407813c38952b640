/*
 * Lets a model move a pose stack to a given armour part's position.
 */
package net.mcreator.corundumguardian;

import com.mojang.blaze3d.vertex.PoseStack;

public interface ArmourWearingModel {
	void translateArmour(CustomArmourLayer.ArmourModelPart part, PoseStack pPoseStack, boolean parent);
}
