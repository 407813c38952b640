// Stand-in for Forge's PlayMessages: the spawn message names the entity's type.
package net.minecraftforge.network;

import net.minecraft.network.protocol.Packet;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;

public class PlayMessages {
    public static class SpawnEntity implements Packet<Object> {
        public final EntityType<?> type;

        public SpawnEntity(Entity entity) { this.type = entity.m_6095_(); }
    }
}
