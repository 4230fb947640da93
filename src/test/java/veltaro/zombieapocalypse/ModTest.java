/*
 * Base class for the tests: the mod is loaded once per JVM into a static client, and before each
 * test a new integrated server is created, its overworld taken and both cobalt flags in ModEvents
 * cleared. join() adds a player at (0.5, 64, 0.5), tick() advances only the server, and fixed()
 * gives a RandomSource that returns the same value on every roll.
 */
package veltaro.zombieapocalypse;

import java.nio.file.Path;
import java.util.List;
import net.minecraft.client.Minecraft;
import net.minecraft.client.server.IntegratedServer;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.util.RandomSource;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.fml.ModLoader;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;

/** Loads the mod once as a client, as FML does, and gives each test a new single-player server world. */
abstract class ModTest {
    static final Path GAME = Path.of("target/game");
    static Minecraft mc;
    MinecraftServer server;
    ServerLevel level;

    @BeforeAll
    static void loadMod() throws Exception {
        // mc is static, so later test classes skip the load; tests that reload on purpose call
        // loadClient directly.
        if (mc == null) loadClient();
    }

    static void loadClient() throws Exception {
        ModLoader.load(Dist.CLIENT, GAME);
        mc = new Minecraft();
    }

    @BeforeEach
    void newWorld() {
        // The static flags are cleared so one test's cobalt state cannot carry over into the next.
        server = mc.singleplayerServer = new IntegratedServer();
        level = server.overworld();
        ModEvents.manualOverride = false;
        ModEvents.isCobaltActive = false;
    }

    ServerPlayer join() {
        ServerPlayer player = new ServerPlayer(level, "Survivor");
        player.m_6034_(0.5, 64, 0.5);
        level.addNewPlayer(player);
        return player;
    }

    void tick(int ticks) {
        for (int i = 0; i < ticks; i++) server.tick();
    }

    static List<String> strings(List<? extends net.minecraft.network.chat.Component> lines) {
        return lines.stream().map(net.minecraft.network.chat.Component::getString).toList();
    }

    /** A random source whose every roll gives the same value. */
    static RandomSource fixed(double value) {
        return new RandomSource() {
            public double m_188500_() { return value; }
            public float m_188501_() { return (float) value; }
            // The bound is scaled by the value and truncated: fixed(0.25) with bound 4 gives 1,
            // and fixed(0.05) with bound 100 gives 5.
            public int m_188503_(int bound) { return (int) (value * bound); }
        };
    }
}
