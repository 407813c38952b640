// Stand-in for Minecraft's ServerPlayer: a player with no connection; it keeps the boss bars it is shown.
package net.minecraft.server.level;

import java.util.HashSet;
import java.util.Set;
import net.minecraft.network.protocol.Packet;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.player.Player;

public class ServerPlayer extends Player {
    public final Set<ServerBossEvent> bossBars = new HashSet<>();

    public ServerPlayer(ServerLevel level) { super(EntityType.f_20532_, level); }

    @Override
    public Packet<?> m_5654_() { return null; }
}
