// Stand-in for FML's mod config file: written from the spec's defaults when absent, read back when present.
package net.minecraftforge.fml.config;

import java.io.IOException;
import java.nio.file.*;
import java.util.*;
import net.minecraftforge.common.ForgeConfigSpec;

public class ModConfig {
    public enum Type { COMMON, CLIENT, SERVER }
    public static final List<ModConfig> ALL = new ArrayList<>();
    private final Type type;
    private final ForgeConfigSpec spec;
    private final String modId;

    public ModConfig(Type type, ForgeConfigSpec spec, String modId) { this.type = type; this.spec = spec; this.modId = modId; }

    public String getFileName() { return modId + "-" + type.name().toLowerCase() + ".toml"; }

    public void load(Path configDir) throws IOException {
        // SERVER configs land here too; FML puts them in each world's serverconfig folder.
        Path file = configDir.resolve(getFileName());
        if (Files.exists(file)) {
            spec.read(Files.readAllLines(file));
        } else {
            Files.createDirectories(configDir);
            Files.writeString(file, spec.write());
        }
    }
}
