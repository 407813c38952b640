// Stand-in for Forge's ForgeRegistries: the three registries the mod fills, each a map by name.
package net.minecraftforge.registries;

import java.util.HashMap;
import java.util.Map;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.item.Item;

public class ForgeRegistries {
    public static final IForgeRegistry<SoundEvent> SOUND_EVENTS = create();
    public static final IForgeRegistry<EntityType<?>> ENTITY_TYPES = create();
    public static final IForgeRegistry<Item> ITEMS = create();

    private static <V> IForgeRegistry<V> create() {
        Map<ResourceLocation, V> entries = new HashMap<>();
        return new IForgeRegistry<>() {
            // Unknown keys give null; Forge's item and entity registries give their default.
            @Override
            public V getValue(ResourceLocation key) { return entries.get(key); }

            @Override
            public void register(ResourceLocation key, V value) { entries.put(key, value); }
        };
    }
}
