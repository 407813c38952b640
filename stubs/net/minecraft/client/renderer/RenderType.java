// Stand-in for Minecraft's RenderType: the texture it draws with.
package net.minecraft.client.renderer;

import net.minecraft.resources.ResourceLocation;

public class RenderType {
    private final ResourceLocation texture;

    private RenderType(ResourceLocation texture) { this.texture = texture; }
    /**
     * The three factories are alike here, unlike the game's.
     */
    public static RenderType m_110458_(ResourceLocation texture) { return new RenderType(texture); }
    public static RenderType m_110431_(ResourceLocation texture) { return new RenderType(texture); }
    public static RenderType m_234338_(ResourceLocation texture) { return new RenderType(texture); }

    @Override
    public String toString() { return String.valueOf(texture); }
}
