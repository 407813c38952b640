// Stand-in for the game's start: loads the mod as Forge would, plays a short single-player fight and prints it, then renders the guardian once.
package net.minecraft.client.main;

import com.mojang.blaze3d.vertex.PoseStack;
import java.util.ArrayList;
import java.util.List;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.common.ForgeSpawnEggItem;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.registries.ForgeRegistries;

public class Main {
    /**
     * Launch arguments are ignored here, unlike the game's entry point, which parses them before
     * it starts the client.
     */
    public static void main(String[] args) throws Exception {
        ModLoader.load();
        ForgeSpawnEggItem egg = (ForgeSpawnEggItem) ForgeRegistries.ITEMS.getValue(new ResourceLocation("corundumguardian:corundum_guardian_spawn_egg"));
        System.out.println("Loaded corundumguardian; its spawn egg makes " + egg.m_43228_(null));
        ServerLevel level = new ServerLevel();
        ServerPlayer player = new ServerPlayer(level);
        player.m_7678_(10.5D, 0, 0.5D, 0, 0);
        level.m_7967_(player);
        Mob guardian = (Mob) egg.m_43228_(null).m_20592_(level, new ItemStack(egg), player, new BlockPos(0, 0, 0), MobSpawnType.SPAWN_EGG, true, false);
        guardian.m_6469_(DamageSource.m_19370_(player), 10.0F);
        for (int tick = 1; tick <= 100 && player.m_6084_(); tick++) {
            level.m_8793_(() -> true);
            for (String event : level.events) System.out.println("tick " + tick + ": " + event);
            level.events.clear();
            if (tick % 20 == 0) {
                System.out.printf("tick %d: guardian at %.1f %.1f, the player sees %s%n", tick, guardian.m_20185_(), guardian.m_20189_(), player.bossBars);
            }
        }
        List<String> drawn = new ArrayList<>();
        @SuppressWarnings("unchecked")
        EntityRenderer<Mob> renderer = (EntityRenderer<Mob>) ModLoader.renderers.get(guardian.m_6095_());
        renderer.m_7392_(guardian, 0, 0.5F, new PoseStack(), type -> (x, y, z) -> {
            drawn.add(String.format("%s at %.2f %.2f %.2f", type, x, y, z));
            return null;
        }, 15728880);
        System.out.println("Rendered the guardian with " + renderer.getClass().getSimpleName() + ": " + String.join(", ", drawn));
    }
}
