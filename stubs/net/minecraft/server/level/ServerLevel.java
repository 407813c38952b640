// Stand-in for Minecraft's ServerLevel: ticks its entities, drops removed ones, tells entities which players see them.
package net.minecraft.server.level;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.function.BooleanSupplier;
import javax.annotation.Nullable;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;

public class ServerLevel extends Level implements ServerLevelAccessor {
    private final Map<Entity, Set<ServerPlayer>> seenBy = new HashMap<>();

    public ServerLevel() { super(false); }

    @Nullable
    public Entity m_8791_(UUID uuid) {
        for (Entity entity : entities) {
            if (entity.m_20148_().equals(uuid)) return entity;
        }
        return null;
    }

    /**
     * The time-left check is never consulted here.
     */
    public void m_8793_(BooleanSupplier hasTimeLeft) {
        for (Entity entity : new ArrayList<>(entities)) {
            if (entity.m_213877_()) continue;
            entity.m_8119_();
            if (entity instanceof Mob mob) mob.m_6043_();
        }
        entities.removeIf(Entity::m_213877_);
        for (Entity entity : entities) {
            Set<ServerPlayer> seen = seenBy.computeIfAbsent(entity, e -> new HashSet<>());
            for (Entity other : entities) {
                // A fixed distance of 64 blocks decides who sees an entity here, while the game
                // uses the tracking range of each entity type.
                if (!(other instanceof ServerPlayer player) || player == entity || entity.m_20270_(player) < 64 == seen.contains(player)) continue;
                if (seen.add(player)) entity.m_6457_(player);
                else {
                    seen.remove(player);
                    entity.m_6452_(player);
                }
            }
        }
    }
}
