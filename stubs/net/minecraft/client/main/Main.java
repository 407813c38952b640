// Stand-in for the game's start: loads the mod as Forge would, then plays a short single-player fight and prints it.
package net.minecraft.client.main;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.common.ForgeSpawnEggItem;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.registries.ForgeRegistries;

public class Main {
    public static void main(String[] args) throws Exception {
        ModLoader.load();
        ForgeSpawnEggItem egg = (ForgeSpawnEggItem) ForgeRegistries.ITEMS.getValue(new ResourceLocation("corundumguardian:corundum_guardian_spawn_egg"));
        System.out.println("Loaded corundumguardian; its spawn egg makes " + egg.m_43228_(null));
        ServerLevel level = new ServerLevel();
        ServerPlayer player = new ServerPlayer(level);
        player.m_7678_(10.5D, 0, 0.5D, 0, 0);
        level.m_7967_(player);
        LivingEntity guardian = (LivingEntity) egg.m_43228_(null).m_20592_(level, new ItemStack(egg), player, new BlockPos(0, 0, 0), MobSpawnType.SPAWN_EGG, true, false);
        guardian.m_6469_(DamageSource.m_19370_(player), 10.0F);
        for (int tick = 1; tick <= 100 && player.m_6084_(); tick++) {
            level.m_8793_(() -> true);
            for (String event : level.events) System.out.println("tick " + tick + ": " + event);
            level.events.clear();
            if (tick % 20 == 0) {
                System.out.printf("tick %d: guardian at %.1f %.1f %.1f, player at %.1f %.1f %.1f, boss bars seen by the player: %s%n", tick,
                        guardian.m_20185_(), guardian.m_20186_(), guardian.m_20189_(), player.m_20185_(), player.m_20186_(), player.m_20189_(), player.bossBars);
            }
        }
    }
}
