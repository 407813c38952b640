/*
 * Entry point for the corundumguardian mod id: the constructor gives the sound, entity-type and
 * item deferred registers to the mod event bus, so their entries are created when registration
 * runs.
 */
package net.mcreator.corundumguardian;

import net.mcreator.corundumguardian.init.CorundumguardianModEntities;
import net.mcreator.corundumguardian.init.CorundumguardianModItems;
import net.mcreator.corundumguardian.init.CorundumguardianModSounds;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

@Mod("corundumguardian")
public class CorundumguardianMod {
    public CorundumguardianMod() {
        IEventBus bus = FMLJavaModLoadingContext.get().getModEventBus();
        CorundumguardianModSounds.REGISTRY.register(bus);
        CorundumguardianModEntities.REGISTRY.register(bus);
        CorundumguardianModItems.REGISTRY.register(bus);
    }
}
