// Stand-in for Minecraft 1.20.1's server level: its server, player joins, natural spawns; particles are recorded.
package net.minecraft.server.level;

import java.util.*;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.entity.*;
import net.minecraft.world.level.*;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.MobSpawnEvent;

public class ServerLevel extends Level implements ServerLevelAccessor {
    public record Particles(ParticleOptions type, double x, double y, double z, int count, double xDist, double yDist, double zDist, double speed) {}
    private final MinecraftServer server;
    public final List<Particles> particles = new ArrayList<>();

    public ServerLevel(MinecraftServer server) { super(false); this.server = server; }

    @Override public MinecraftServer m_7654_() { return server; }
    @SuppressWarnings("unchecked") @Override public List<ServerPlayer> m_6907_() { return (List<ServerPlayer>) super.m_6907_(); }

    public <T extends ParticleOptions> int m_8767_(T type, double x, double y, double z, int count, double xDist, double yDist, double zDist, double speed) {
        particles.add(new Particles(type, x, y, z, count, xDist, yDist, zDist, speed));
        return m_6907_().size();
    }

    public void addNewPlayer(ServerPlayer player) {
        server.m_6846_().add(player);
        m_7967_(player);
    }

    // The game's natural spawn of a mob: Forge's FinalizeSpawn, then the mob joins unless the spawn was cancelled or the mob removed.
    public boolean spawnMob(Mob mob, MobSpawnType type) {
        MobSpawnEvent.FinalizeSpawn event = new MobSpawnEvent.FinalizeSpawn(mob, this, type);
        MinecraftForge.EVENT_BUS.post(event);
        return !event.isSpawnCancelled() && !mob.isRemoved() && m_7967_(mob);
    }
}
