/*
 * Builds the COMMON config spec with one boolean, enableNightBuff in the "General Settings"
 * section, default true; SPEC is built after pop() so the value sits inside that section.
 */
package veltaro.zombieapocalypse;

import net.minecraftforge.common.ForgeConfigSpec;

public class ZombieConfig {
    public static final ForgeConfigSpec SPEC;
    public static final ForgeConfigSpec.BooleanValue ENABLE_NIGHT_BUFF;

    static {
        ForgeConfigSpec.Builder builder = new ForgeConfigSpec.Builder();
        builder.push("General Settings");
        ENABLE_NIGHT_BUFF = builder
            .comment("Should zombies get stronger at night?")
            .define("enableNightBuff", true);
        builder.pop();
        SPEC = builder.build();
    }
}
