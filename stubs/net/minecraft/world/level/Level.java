// Stand-in for Minecraft's Level: a flat floor at y = 0 holding entities; it keeps what it was asked to play or show.
package net.minecraft.world.level;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.phys.AABB;

public abstract class Level {
    public final boolean f_46443_;
    public final List<Entity> entities = new ArrayList<>();
    /** Sounds played, hits and spawns, in order, for a run or a test to read. */
    public final List<String> events = new ArrayList<>();
    public int particles;

    protected Level(boolean clientSide) { this.f_46443_ = clientSide; }

    public <T extends Entity> List<T> m_45976_(Class<T> type, AABB box) {
        List<T> found = new ArrayList<>();
        for (Entity entity : entities) {
            if (type.isInstance(entity) && !entity.m_213877_() && entity.m_20191_().m_82381_(box)) found.add(type.cast(entity));
        }
        return found;
    }

    public boolean m_7967_(Entity entity) {
        entities.add(entity);
        events.add(String.format("%s spawned at %.1f %.1f %.1f", entity, entity.m_20185_(), entity.m_20186_(), entity.m_20189_()));
        return true;
    }

    public void m_7106_(ParticleOptions particle, double x, double y, double z, double dx, double dy, double dz) { particles++; }
}
