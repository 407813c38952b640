// Stand-in for Minecraft's BossEvent.
package net.minecraft.world;

import net.minecraft.network.chat.Component;

public abstract class BossEvent {
    private final Component name;
    private float progress = 1.0F;

    /**
     * The color and overlay are ignored here, while Minecraft's BossEvent stores them.
     */
    public BossEvent(Component name, BossEvent.BossBarColor color, BossEvent.BossBarOverlay overlay) { this.name = name; }

    public float m_142717_() { return progress; }
    public void m_142711_(float progress) { this.progress = progress; }

    @Override
    public String toString() { return String.format("%s bar at %.2f", name, progress); }

    public enum BossBarColor {
        RED
    }

    public enum BossBarOverlay {
        PROGRESS
    }
}
