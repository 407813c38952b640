/*
 * Holds the Corundum Guardian's tunable stats as Forge config values, filled in by init while a
 * common spec is being built. The static handles are null until init runs, so any code reading
 * them has to run after that. Each value carries a default and an inclusive min and max, and Forge
 * checks loaded values against that range.
 */
package net.mcreator.corundumguardian;

import net.minecraftforge.common.ForgeConfigSpec;

public class CorundumGuardianConfigs {
    public static ForgeConfigSpec.DoubleValue max_health;
    public static ForgeConfigSpec.DoubleValue movement_speed;
    public static ForgeConfigSpec.DoubleValue knockback_resistance;
    public static ForgeConfigSpec.DoubleValue attack_knockback;
    public static ForgeConfigSpec.IntValue armor;
    public static ForgeConfigSpec.DoubleValue attack_damage;
    public static ForgeConfigSpec.IntValue melee_attack_anim_speed;
    public static ForgeConfigSpec.BooleanValue attack_player_only;
    public static ForgeConfigSpec.IntValue shockwave_lifetime;
    public static ForgeConfigSpec.DoubleValue shockwave_speed;
    public static ForgeConfigSpec.DoubleValue shockwave_damage;
    public static ForgeConfigSpec.DoubleValue shockwave_knockback;
    /**
     * The push and pop calls decide how sections nest in the written config file, so their order
     * matters.
     */
    public static void init(ForgeConfigSpec.Builder COMMON, ForgeConfigSpec.Builder CLIENT) {
        COMMON.push("Basic Stats Settings\n");
        // Each definition's comment lines are written above its entry; for example, max_health
        // accepts 1 to 10000 with 350 as the default.
        max_health = COMMON.comment("Max health value of Corundum Guardian", "Default = 350").defineInRange("max_health", 350d, 1d, 10000);
        movement_speed = COMMON.comment("Movement speed value of Corundum Guardian", "Default = 0.3").defineInRange("movement_speed", 0.3d, 0, 2.0D);
        knockback_resistance = COMMON.comment("Knockback resistance value of Corundum Guardian", "Default = 0.8").defineInRange("knockback_resistance", 0.8d, 0, 1.0D);
        attack_knockback = COMMON.comment("Attack knockback value of Corundum Guardian", "Default = 4").defineInRange("attack_knockback", 4d, 0, 10.0D);
        armor = COMMON.comment("Armor value of Corundum Guardian", "Default = 15").defineInRange("armor", 15, 0, 30);
        attack_damage = COMMON.comment("Attack damage value of Corundum Guardian", "Default = 15").defineInRange("attack_damage", 15d, 0, 10000.0D);
        melee_attack_anim_speed = COMMON.comment("Melee attack anim speed value of Corundum Guardian. Too low value may cause unpredicted bugs.", "Default = 35").defineInRange("melee_attack_anim_speed", 35, 0, 1000);
        // This section is pushed before the first one is popped, so the shockwave settings end up
        // nested inside the basic stats section rather than beside it.
        COMMON.push("Shockwave Stats Settings\n");
        shockwave_lifetime = COMMON.comment("Lifetime of shockwave", "Default = 30").defineInRange("shockwave_lifetime", 10, 1, 10000);
        shockwave_speed = COMMON.comment("Speed of shockwave", "Default = 3").defineInRange("shockwave_speed", 3.0d, 0.0D, 10.0D);
        shockwave_damage = COMMON.comment("Damage of shockwave, depends on main attack damage", "Default = 0.7").defineInRange("shockwave_damage", 0.7d, 0.0D, 10000.0D);
        shockwave_knockback = COMMON.comment("Knockback power of shockwave", "Default = 4").defineInRange("shockwave_knockback", 4.0d, 0, 10.0D);
        // Two pops match the two pushes and return the builder to its root level for whatever the
        // caller defines next.
        COMMON.pop();
        COMMON.pop();
    }
}
