// Stand-in for Minecraft's ModelPart: a part with cubes is drawn as one vertex at its origin.
package net.minecraft.client.model.geom;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;
import net.minecraft.world.phys.Vec3;

public final class ModelPart {
    public float f_104200_, f_104201_, f_104202_, f_104203_, f_104204_;
    private final List<float[]> cubes;
    private final Map<String, ModelPart> children;

    public ModelPart(List<float[]> cubes, Map<String, ModelPart> children) {
        this.cubes = cubes;
        this.children = children;
    }

    public ModelPart m_171324_(String name) {
        ModelPart child = children.get(name);
        if (child == null) throw new NoSuchElementException(name);
        return child;
    }

    /**
     * Only the offset is applied here, while the game's part also rotates the pose by its angles.
     */
    public void m_104299_(PoseStack pose) { pose.m_85837_(f_104200_ / 16.0F, f_104201_ / 16.0F, f_104202_ / 16.0F); }

    public void m_104306_(PoseStack pose, VertexConsumer buffer, int light, int overlay) {
        m_104301_(pose, buffer, light, overlay, 1.0F, 1.0F, 1.0F, 1.0F);
    }

    /**
     * Visibility, light, overlay and colour play no part here, unlike in the game's part.
     */
    public void m_104301_(PoseStack pose, VertexConsumer buffer, int light, int overlay, float red, float green, float blue, float alpha) {
        pose.m_85836_();
        m_104299_(pose);
        if (!cubes.isEmpty()) {
            Vec3 at = pose.transform(0, 0, 0);
            buffer.m_5483_(at.f_82479_, at.f_82480_, at.f_82481_);
        }
        for (ModelPart child : children.values()) child.m_104301_(pose, buffer, light, overlay, red, green, blue, alpha);
        pose.m_85849_();
    }
}
