/*
 * Registers one spawn egg item under the "corundumguardian" namespace. The egg points at the
 * CORUNDUM_GUARDIAN entity type, takes two egg colours as packed ints and appears in a creative
 * tab. It is created only when the deferred register fires.
 */
package net.mcreator.corundumguardian.init;

import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraftforge.common.ForgeSpawnEggItem;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class CorundumguardianModItems {
    public static final DeferredRegister<Item> REGISTRY = DeferredRegister.create(ForgeRegistries.ITEMS, "corundumguardian");
    public static final RegistryObject<Item> CORUNDUM_GUARDIAN_SPAWN_EGG = REGISTRY.register("corundum_guardian_spawn_egg", () -> new ForgeSpawnEggItem(CorundumguardianModEntities.CORUNDUM_GUARDIAN, -14410724, -8712690, new Item.Properties().m_41491_(CreativeModeTab.f_40753_)));
}
