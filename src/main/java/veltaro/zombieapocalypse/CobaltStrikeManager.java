package veltaro.zombieapocalypse;

import java.util.Random;

import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "immersivenationzombie", bus = Mod.EventBusSubscriber.Bus.FORGE)
public class CobaltStrikeManager {

    private static final Random RANDOM = new Random();

    @SubscribeEvent
    public static void onWorldTick(TickEvent.LevelTickEvent event) {
        // Runs once per level tick, at END, and only when f_46443_ is false.
        if (event.phase == TickEvent.Phase.END && !event.level.f_46443_) {
            // Run strikes while Cobalt is active and not manually overridden
            if (ModEvents.isCobaltActive && !ModEvents.manualOverride) {
                processActiveStrike(event.level);
            }
        }
    }

    private static void processActiveStrike(Level level) {
        // Each player is handled on their own, so several players nearby can each trigger a blast.
        for (Player player : level.m_6907_()) {
            // Skip players with the 'Stop Cobalt' tag
            if (player.m_19880_().contains("stop_cobalt")) continue;

            // Strike every 4 seconds (80 ticks)
            if (player.f_19797_ % 80 == 0) {
                // The offset is uniform in [-50, 50) blocks on each axis, e.g. nextDouble 0.9
                // gives +40.
                double x = player.m_20185_() + (RANDOM.nextDouble() * 100 - 50);
                double z = player.m_20189_() + (RANDOM.nextDouble() * 100 - 50);
                // Flooring gives the column holding the point, so -3.7 becomes -4; y is taken from
                // WORLD_SURFACE at that column.
                int y = level.m_6924_(Heightmap.Types.WORLD_SURFACE, (int) Math.floor(x), (int) Math.floor(z));

                // 1. Blast with power 12.0
                level.m_255391_(null, x, y, z, 12.0f, true, Level.ExplosionInteraction.BLOCK);

                // 2. Add particle effects if world is Server-side
                if (level instanceof ServerLevel sl) {
                    // Large cloud
                    sl.m_8767_(ParticleTypes.f_123755_, x, y + 2, z, 300, 4.0, 15.0, 4.0, 0.2);
                    // Smaller burst
                    sl.m_8767_(ParticleTypes.f_123747_, x, y + 5, z, 20, 2.0, 2.0, 2.0, 1.0);
                }
            }
        }
    }
}
