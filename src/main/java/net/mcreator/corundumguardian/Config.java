package net.mcreator.corundumguardian;

import com.electronwill.nightconfig.core.file.CommentedFileConfig;
import com.electronwill.nightconfig.core.io.WritingMode;
import java.io.File;
import net.minecraftforge.common.ForgeConfigSpec;

/**
 * The common and client specs, built once by CorundumGuardianConfigs.init.
 */
public class Config {
    private static final ForgeConfigSpec.Builder common_builder = new ForgeConfigSpec.Builder();
    private static final ForgeConfigSpec.Builder client_builder = new ForgeConfigSpec.Builder();
    public static final ForgeConfigSpec common_config;
    public static final ForgeConfigSpec client_config;

    static {
        CorundumGuardianConfigs.init(common_builder, client_builder);
        common_config = common_builder.build();
        client_config = client_builder.build();
    }

    /**
     * Reads the TOML file at path, creating it with the defaults and comments when it is missing,
     * and binds the spec's values to it.
     */
    public static void loadConfig(ForgeConfigSpec config, String path) {
        CommentedFileConfig file = CommentedFileConfig.builder(new File(path)).sync().writingMode(WritingMode.REPLACE).build();
        file.load();
        config.setConfig(file);
    }
}
