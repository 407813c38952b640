/*
 * Registers the guardian's model layers on the client: the body layer from CorundumGuardianModel,
 * plus inner and outer armour layers built as humanoid meshes. Forge calls
 * registerLayerDefinitions on the mod bus when it collects layer definitions, and each location is
 * paired with a supplier that builds its mesh.
 */
package net.mcreator.corundumguardian;

import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.model.geom.LayerDefinitions;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class RegisterModelCustom {
	@SubscribeEvent
	public static void registerLayerDefinitions(EntityRenderersEvent.RegisterLayerDefinitions event) {
		event.registerLayerDefinition(CorundumGuardianModel.LAYER_LOCATION, CorundumGuardianModel::createBodyLayer);
		event.registerLayerDefinition(CorundumGuardianModel.LAYER_LOCATION_I, RegisterModelCustom::createInnerArmourLayer);
		event.registerLayerDefinition(CorundumGuardianModel.LAYER_LOCATION_O, RegisterModelCustom::createOuterArmourLayer);
	}

	/**
	 * Builds a humanoid mesh using the deformation LayerDefinitions.f_171107_ on a 64 by 32
	 * texture. The outer layer differs only in using f_171106_.
	 */
	public static LayerDefinition createInnerArmourLayer() {
		return LayerDefinition.m_171565_(HumanoidModel.m_170681_(LayerDefinitions.f_171107_, 0.0F), 64, 32);
	}

	public static LayerDefinition createOuterArmourLayer() {
		return LayerDefinition.m_171565_(HumanoidModel.m_170681_(LayerDefinitions.f_171106_, 0.0F), 64, 32);
	}
}
