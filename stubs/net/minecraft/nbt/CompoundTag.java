// Stand-in for Minecraft's CompoundTag.
package net.minecraft.nbt;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public class CompoundTag {
    private final Map<String, Object> tags = new HashMap<>();

    public void m_128350_(String key, float value) { tags.put(key, value); }
    public void m_128405_(String key, int value) { tags.put(key, value); }
    public void m_128362_(String key, UUID value) { tags.put(key, value); }
    /**
     * Any number that is not a float reads as 0 here, while the game's tag converts it.
     */
    public float m_128457_(String key) { return tags.get(key) instanceof Float value ? value : 0.0F; }
    public int m_128451_(String key) { return tags.get(key) instanceof Integer value ? value : 0; }
    public UUID m_128342_(String key) { return (UUID) tags.get(key); }
    public boolean m_128403_(String key) { return tags.get(key) instanceof UUID; }
}
