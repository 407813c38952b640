// Stand-in for Minecraft's ServerBossEvent: each player shown the bar keeps it, nothing is sent.
package net.minecraft.server.level;

import net.minecraft.network.chat.Component;
import net.minecraft.world.BossEvent;

public class ServerBossEvent extends BossEvent {
    public ServerBossEvent(Component name, BossEvent.BossBarColor color, BossEvent.BossBarOverlay overlay) { super(name, color, overlay); }
    public void m_6543_(ServerPlayer player) { player.bossBars.add(this); }
    public void m_6539_(ServerPlayer player) { player.bossBars.remove(this); }
}
