// Stand-in for Minecraft's BossEvent.
package net.minecraft.world;

import net.minecraft.network.chat.Component;

public abstract class BossEvent {
    protected final Component f_18840_;
    protected final BossEvent.BossBarColor f_18842_;
    private float progress = 1.0F;

    public BossEvent(Component name, BossEvent.BossBarColor color, BossEvent.BossBarOverlay overlay) {
        this.f_18840_ = name;
        this.f_18842_ = color;
    }

    public float m_142717_() { return progress; }
    public void m_142711_(float progress) { this.progress = progress; }

    @Override
    public String toString() { return String.format("%s bar (%s) at %.2f", f_18840_, f_18842_, progress); }

    public enum BossBarColor {
        RED
    }

    public enum BossBarOverlay {
        PROGRESS
    }
}
