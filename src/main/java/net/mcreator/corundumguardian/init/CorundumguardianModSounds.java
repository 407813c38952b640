/*
 * Declares six sound events for the corundum guardian through a deferred register under the
 * "corundumguardian" namespace. Each entry's registry name is the same as the path of the
 * ResourceLocation it builds, so the registered key and the event's own id name the same sound.
 * The SoundEvent suppliers run only when REGISTRY fires on the mod event bus. Until then, calling
 * get() on any of these RegistryObjects yields no value.
 */
package net.mcreator.corundumguardian.init;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class CorundumguardianModSounds {
    public static final DeferredRegister<SoundEvent> REGISTRY = DeferredRegister.create(ForgeRegistries.SOUND_EVENTS, "corundumguardian");
    /**
     * When adding a sound, keep the registry name and the ResourceLocation path identical, as
     * every entry here does.
     */
    public static final RegistryObject<SoundEvent> CORUNDUM_GUARDIAN_STOMP = REGISTRY.register("corundum_guardian_stomp", () -> new SoundEvent(new ResourceLocation("corundumguardian", "corundum_guardian_stomp")));
    public static final RegistryObject<SoundEvent> CORUNDUM_GUARDIAN_STEAM = REGISTRY.register("corundum_guardian_steam", () -> new SoundEvent(new ResourceLocation("corundumguardian", "corundum_guardian_steam")));
    public static final RegistryObject<SoundEvent> CORUNDUM_GUARDIAN_HIT = REGISTRY.register("corundum_guardian_hit", () -> new SoundEvent(new ResourceLocation("corundumguardian", "corundum_guardian_hit")));
    public static final RegistryObject<SoundEvent> CORUNDUM_GUARDIAN_LAND = REGISTRY.register("corundum_guardian_land", () -> new SoundEvent(new ResourceLocation("corundumguardian", "corundum_guardian_land")));
    public static final RegistryObject<SoundEvent> CORUNDUM_GUARDIAN_ATTACK = REGISTRY.register("corundum_guardian_attack", () -> new SoundEvent(new ResourceLocation("corundumguardian", "corundum_guardian_attack")));
    public static final RegistryObject<SoundEvent> CORUNDUM_GUARDIAN_MOVE_ARM = REGISTRY.register("corundum_guardian_move_arm", () -> new SoundEvent(new ResourceLocation("corundumguardian", "corundum_guardian_move_arm")));
}
