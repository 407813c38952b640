/*
 * Holds the two entity types in a deferred register and serves two mod-bus events. register delays
 * building each type until the registry asks for it, naming the type by its registry name. Common
 * setup runs each entity's init through enqueueWork, and attribute creation gives both types the
 * attribute sets from their createAttributes.
 */
package net.mcreator.corundumguardian.init;

import net.mcreator.corundumguardian.entity.CorundumGuardianEntity;
import net.mcreator.corundumguardian.entity.ShockwaveEntity;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class CorundumguardianModEntities {
    public static final DeferredRegister<EntityType<?>> REGISTRY = DeferredRegister.create(ForgeRegistries.ENTITY_TYPES, "corundumguardian");
    /**
     * The guardian is 3 wide, to fit the shadow radius of 3 its renderer gives it.
     */
    public static final RegistryObject<EntityType<CorundumGuardianEntity>> CORUNDUM_GUARDIAN = register("corundum_guardian",
            EntityType.Builder.<CorundumGuardianEntity>m_20704_(CorundumGuardianEntity::new, MobCategory.MONSTER).setCustomClientFactory(CorundumGuardianEntity::new).m_20699_(3.0F, 4.0F));
    /**
     * A small misc-category box; the client factory lets the spawn packet rebuild it as a
     * ShockwaveEntity.
     */
    public static final RegistryObject<EntityType<ShockwaveEntity>> SHOCKWAVE = register("shockwave",
            EntityType.Builder.<ShockwaveEntity>m_20704_(ShockwaveEntity::new, MobCategory.MISC).setCustomClientFactory(ShockwaveEntity::new).m_20699_(0.5F, 0.5F));

    private static <T extends Entity> RegistryObject<EntityType<T>> register(String registryname, EntityType.Builder<T> entityTypeBuilder) {
        // The builder is captured and only built inside the supplier, so the type exists only once
        // the registry fires.
        return REGISTRY.register(registryname, () -> entityTypeBuilder.m_20712_(registryname));
    }

    @SubscribeEvent
    public static void init(FMLCommonSetupEvent event) {
        // enqueueWork runs the inits on the main thread after the parallel setup stage.
        event.enqueueWork(() -> {
            CorundumGuardianEntity.init();
            ShockwaveEntity.init();
        });
    }

    @SubscribeEvent
    public static void registerAttributes(EntityAttributeCreationEvent event) {
        // Every registered type is given attributes here, so both can be spawned as living
        // entities.
        event.put(CORUNDUM_GUARDIAN.get(), CorundumGuardianEntity.createAttributes().m_22265_());
        event.put(SHOCKWAVE.get(), ShockwaveEntity.createAttributes().m_22265_());
    }
}
