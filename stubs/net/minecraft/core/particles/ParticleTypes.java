// Stand-in for Minecraft's ParticleTypes: the two kinds the mod shows.
package net.minecraft.core.particles;

public class ParticleTypes {
    public static final ParticleOptions f_123755_ = new ParticleOptions() {};
    public static final ParticleOptions f_123777_ = new ParticleOptions() {};
}
