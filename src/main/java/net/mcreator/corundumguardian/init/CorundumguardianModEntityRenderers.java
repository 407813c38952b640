/*
 * Client-only, on the mod bus: when renderers are registered, it binds the guardian type to
 * CorundumGuardianRenderer and the shockwave type to NoopRenderer.
 */
package net.mcreator.corundumguardian.init;

import net.mcreator.corundumguardian.client.renderer.CorundumGuardianRenderer;
import net.minecraft.client.renderer.entity.NoopRenderer;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class CorundumguardianModEntityRenderers {
    @SubscribeEvent
    public static void registerEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
        // The guardian's renderer is built through its constructor reference, with the renderer
        // context.
        event.registerEntityRenderer(CorundumguardianModEntities.CORUNDUM_GUARDIAN.get(), CorundumGuardianRenderer::new);
        // Nothing in the mod draws the shockwave.
        event.registerEntityRenderer(CorundumguardianModEntities.SHOCKWAVE.get(), NoopRenderer::new);
    }
}
