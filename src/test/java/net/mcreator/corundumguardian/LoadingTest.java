/*
 * Checks what loading the mod sets up: the six sounds, both entity types and the spawn egg in the
 * registries; the common TOML written with default comments and read back with bounds on values;
 * the attributes put on each type; and the egg placing a guardian in a ServerLevel.
 */
package net.mcreator.corundumguardian;

import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.*;
import net.mcreator.corundumguardian.entity.CorundumGuardianEntity;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.ai.attributes.*;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraftforge.common.ForgeSpawnEggItem;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.registries.ForgeRegistries;
import org.junit.jupiter.api.*;

class LoadingTest {
    @BeforeAll
    static void load() throws Exception {
        ModLoader.load();
    }

    @Test
    void registersSoundsEntityTypesAndEgg() {
        // Every sound id has the corundum_guardian_ prefix.
        for (String sound : new String[] { "stomp", "steam", "hit", "land", "attack", "move_arm" }) {
            assertNotNull(ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("corundumguardian:corundum_guardian_" + sound)), sound);
        }
        assertNotNull(ForgeRegistries.ENTITY_TYPES.getValue(new ResourceLocation("corundumguardian:corundum_guardian")));
        assertNotNull(ForgeRegistries.ENTITY_TYPES.getValue(new ResourceLocation("corundumguardian:shockwave")));
        assertNotNull(ForgeRegistries.ITEMS.getValue(new ResourceLocation("corundumguardian:corundum_guardian_spawn_egg")));
    }

    @Test
    void configFileIsReadBackAndBounded() throws Exception {
        // Loading the mod must already have written this file, with the max-health default noted
        // in a comment.
        Path file = Path.of("config", "corundumguardian-common.toml");
        assertTrue(Files.readString(file).contains("# Default = 350"));
        // Replaces the file with one section holding a max_health of 500, which is allowed, and an
        // armor of 99, which is out of range.
        Files.writeString(file, "[\"Basic Stats Settings\\n\"]\nmax_health = 500.0\narmor = 99\n");
        // createAttributes must pick up the edited file: 500 is kept, armor is capped to 30, and
        // movement, missing from the file, stays 0.3.
        AttributeSupplier attributes = CorundumGuardianEntity.createAttributes().m_22265_();
        assertEquals(500.0, attributes.m_22245_(Attributes.f_22276_));
        assertEquals(30.0, attributes.m_22245_(Attributes.f_22284_));
        assertEquals(0.3, attributes.m_22245_(Attributes.f_22279_));
        // Deleting the file and running createAttributes once more leaves later tests without the
        // edited values.
        Files.delete(file);
        CorundumGuardianEntity.createAttributes();
    }

    @Test
    void attributesAreRegisteredForBothTypes() {
        // The guardian's attack damage follows the config, and its Attributes.f_22277_ is 64; the
        // shockwave has fixed values of 10, 4 and 16.
        AttributeSupplier guardian = ForgeRegistries.ENTITY_TYPES.getValue(new ResourceLocation("corundumguardian:corundum_guardian")).attributes;
        assertEquals(CorundumGuardianConfigs.attack_damage.get(), guardian.m_22245_(Attributes.f_22281_));
        assertEquals(64.0, guardian.m_22245_(Attributes.f_22277_));
        AttributeSupplier shockwave = ForgeRegistries.ENTITY_TYPES.getValue(new ResourceLocation("corundumguardian:shockwave")).attributes;
        assertEquals(10.0, shockwave.m_22245_(Attributes.f_22276_));
        assertEquals(4.0, shockwave.m_22245_(Attributes.f_22281_));
        assertEquals(16.0, shockwave.m_22245_(Attributes.f_22277_));
    }

    @Test
    void spawnEggInMiscTabSpawnsGuardian() {
        ForgeSpawnEggItem egg = (ForgeSpawnEggItem) ForgeRegistries.ITEMS.getValue(new ResourceLocation("corundumguardian:corundum_guardian_spawn_egg"));
        // The egg must sit in CreativeModeTab.f_40753_ and spawn a CorundumGuardianEntity through
        // the type it returns.
        assertEquals(CreativeModeTab.f_40753_, egg.m_41471_());
        ServerLevel level = new ServerLevel();
        egg.m_43228_(null).m_20592_(level, null, null, new BlockPos(0, 0, 0), MobSpawnType.SPAWN_EGG, true, false);
        assertInstanceOf(CorundumGuardianEntity.class, level.entities.get(0));
    }
}
