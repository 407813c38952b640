// Stand-in for Minecraft's EntityType (with Forge's client factory): a factory, a size and a name.
package net.minecraft.world.entity;

import java.util.function.BiFunction;
import javax.annotation.Nullable;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraftforge.network.PlayMessages;

public class EntityType<T extends Entity> {
    public static final EntityType<Player> f_20532_ = Builder.<Player>m_20704_(null, MobCategory.MISC).m_20699_(0.6F, 1.8F).m_20712_("player");
    static {
        f_20532_.attributes = LivingEntity.m_21183_().m_22268_(net.minecraft.world.entity.ai.attributes.Attributes.f_22281_, 1).m_22265_();
    }
    private final Builder<T> builder;
    private final String name;
    final float width, height;
    /** Filled by EntityAttributeCreationEvent, as the host's attribute registry would be. */
    public AttributeSupplier attributes;

    private EntityType(Builder<T> builder, String name) {
        this.builder = builder;
        this.name = name;
        this.width = builder.width;
        this.height = builder.height;
    }

    @Nullable
    public T m_20615_(Level level) { return builder.factory.m_20721_(this, level); }

    /** Creates the entity at pos, finalizes a mob's spawn and adds it to the level. */
    @Nullable
    public T m_20592_(ServerLevel level, @Nullable ItemStack stack, @Nullable Player player, BlockPos pos, MobSpawnType reason, boolean alignPosition, boolean invertY) {
        T entity = m_20615_(level);
        // The stack, player, alignPosition and invertY are ignored here, and the yaw is zero.
        // Minecraft's EntityType raises the entity for alignment, copies the item's name and data,
        // and gives a random yaw.
        entity.m_7678_(pos.x + 0.5D, pos.y, pos.z + 0.5D, 0, 0);
        if (entity instanceof Mob mob) mob.m_6518_(level, new DifficultyInstance(), reason, null, null);
        level.m_7967_(entity);
        return entity;
    }

    public T customClientSpawn(PlayMessages.SpawnEntity packet, Level level) { return builder.clientFactory.apply(packet, level); }

    @Override
    public String toString() { return name; }

    public interface EntityFactory<T extends Entity> {
        T m_20721_(EntityType<T> type, Level level);
    }

    public static class Builder<T extends Entity> {
        private final EntityFactory<T> factory;
        private BiFunction<PlayMessages.SpawnEntity, Level, T> clientFactory;
        private float width = 0.6F, height = 1.8F;

        /**
         * The category is not kept here, unlike Minecraft's builder.
         */
        private Builder(EntityFactory<T> factory, MobCategory category) { this.factory = factory; }

        public static <T extends Entity> Builder<T> m_20704_(EntityFactory<T> factory, MobCategory category) {
            return new Builder<>(factory, category);
        }

        public Builder<T> m_20699_(float width, float height) {
            this.width = width;
            this.height = height;
            return this;
        }

        public Builder<T> setCustomClientFactory(BiFunction<PlayMessages.SpawnEntity, Level, T> clientFactory) {
            this.clientFactory = clientFactory;
            return this;
        }

        public EntityType<T> m_20712_(String name) { return new EntityType<>(this, name); }
    }
}
