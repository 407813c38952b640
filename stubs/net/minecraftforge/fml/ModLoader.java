// Stand-in for Forge's mod loading: what Forge does to start this mod in a game.
package net.minecraftforge.fml;

import com.electronwill.nightconfig.core.Config;
import com.electronwill.nightconfig.toml.TomlParser;
import java.io.InputStreamReader;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Stream;
import net.minecraft.client.model.geom.EntityModelSet;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.renderer.ItemInHandRenderer;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.world.entity.EntityType;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegisterEvent;

public class ModLoader {
    /** The client's renderer of each entity type, made from the registered providers. */
    public static final Map<EntityType<?>, EntityRenderer<?>> renderers = new HashMap<>();
    private static boolean loaded;

    /**
     * Reads META-INF/mods.toml, constructs the @Mod class it names, registers the mod bus subscribers,
     * then posts the registry, attribute and common setup events, and, as a single-player game's
     * client, the layer definition and renderer events. Runs once.
     */
    public static synchronized void load() throws Exception {
        if (loaded) return;
        loaded = true;
        URL modsToml = ModLoader.class.getClassLoader().getResource("META-INF/mods.toml");
        Config toml = new TomlParser().parse(new InputStreamReader(modsToml.openStream()));
        // Only the first mod entry is read.
        String modId = toml.<List<Config>>get("mods").get(0).get("modId");
        Path root = Path.of(modsToml.toURI()).getParent().getParent();
        List<Class<?>> classes = new ArrayList<>();
        try (Stream<Path> files = Files.walk(root)) {
            for (Path file : (Iterable<Path>) files.filter(f -> f.toString().endsWith(".class"))::iterator) {
                String name = root.relativize(file).toString().replace(".class", "").replace(file.getFileSystem().getSeparator(), ".");
                classes.add(Class.forName(name, false, ModLoader.class.getClassLoader()));
            }
        }
        IEventBus bus = FMLJavaModLoadingContext.get().getModEventBus();
        for (Class<?> type : classes) {
            Mod mod = type.getAnnotation(Mod.class);
            if (mod != null && mod.value().equals(modId)) type.getConstructor().newInstance();
        }
        for (Class<?> type : classes) {
            Mod.EventBusSubscriber subscriber = type.getAnnotation(Mod.EventBusSubscriber.class);
            // The annotation's Dist list is ignored, so client-only subscribers are registered
            // too, while Forge skips them on a dedicated server; FORGE-bus subscribers are never
            // registered here.
            if (subscriber != null && subscriber.bus() == Mod.EventBusSubscriber.Bus.MOD) bus.register(type);
        }
        // Only these three registries get a RegisterEvent, unlike Forge, which posts one for each
        // registry.
        bus.post(new RegisterEvent(ForgeRegistries.SOUND_EVENTS));
        bus.post(new RegisterEvent(ForgeRegistries.ENTITY_TYPES));
        bus.post(new RegisterEvent(ForgeRegistries.ITEMS));
        bus.post(new EntityAttributeCreationEvent());
        bus.post(new FMLCommonSetupEvent());
        EntityRenderersEvent.RegisterLayerDefinitions definitions = new EntityRenderersEvent.RegisterLayerDefinitions();
        bus.post(definitions);
        Map<ModelLayerLocation, LayerDefinition> layers = new HashMap<>();
        definitions.definitions.forEach((layer, definition) -> layers.put(layer, definition.get()));
        EntityRendererProvider.Context context = new EntityRendererProvider.Context(new EntityModelSet(layers), new ItemInHandRenderer());
        EntityRenderersEvent.RegisterRenderers registrations = new EntityRenderersEvent.RegisterRenderers();
        bus.post(registrations);
        registrations.providers.forEach((type, provider) -> renderers.put(type, provider.m_174009_(context)));
    }
}
