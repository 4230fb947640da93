// Stand-in for Minecraft 1.20.1's Level (every one an overworld): time, weather, blocks by position, entities, the tick; sounds and explosions are recorded.
package net.minecraft.world.level;

import java.util.*;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.*;
import net.minecraft.server.MinecraftServer;
import net.minecraft.sounds.*;
import net.minecraft.util.RandomSource;
import net.minecraft.world.damagesource.DamageSources;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraft.world.phys.AABB;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.EntityJoinLevelEvent;

public class Level {
    public enum ExplosionInteraction { NONE, BLOCK, MOB, TNT }
    public record Sound(Player except, double x, double y, double z, SoundEvent sound, SoundSource source, float volume, float pitch) {}

    public static final ResourceKey<Level> OVERWORLD = ResourceKey.create(ResourceKey.createRegistryKey(new ResourceLocation("dimension")), new ResourceLocation("overworld"));
    public final boolean f_46443_;
    public RandomSource f_46441_ = RandomSource.create();
    public boolean raining;
    private long gameTime, dayTime;
    private final Map<BlockPos, BlockState> blocks = new HashMap<>();
    private final List<Entity> entities = new ArrayList<>();
    private final DamageSources damageSources = new DamageSources();
    public final List<Explosion> explosions = new ArrayList<>();
    public final List<Sound> sounds = new ArrayList<>();

    public Level(boolean isClientSide) { f_46443_ = isClientSide; }

    public void tick() {
        MinecraftForge.EVENT_BUS.post(new TickEvent.LevelTickEvent(TickEvent.Phase.START, this));
        gameTime++;
        dayTime++;
        for (Player player : List.copyOf(m_6907_())) {
            MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.START, player));
            player.tick();
            MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.END, player));
        }
        for (Entity entity : List.copyOf(entities)) if (!(entity instanceof Player) && !entity.isRemoved()) entity.tick();
        entities.removeIf(Entity::isRemoved);
        MinecraftForge.EVENT_BUS.post(new TickEvent.LevelTickEvent(TickEvent.Phase.END, this));
    }

    public boolean m_5776_() { return f_46443_; }
    public ResourceKey<Level> m_46472_() { return OVERWORLD; }
    public RandomSource m_213780_() { return f_46441_; }
    public DamageSources m_269111_() { return damageSources; }
    public MinecraftServer m_7654_() { return null; }
    public long m_46467_() { return gameTime; }
    public long m_46468_() { return dayTime; }
    public void setDayTime(long time) { dayTime = time; }
    public boolean m_46471_() { return raining; }
    /**
     * Worked out on each call from the time and the raining flag, where Minecraft reads a value
     * refreshed once per tick that also dims for thunder and for rain as it fades in.
     */
    public boolean m_46461_() {
        double f = dayTime / 24000.0 - 0.25;
        f -= Math.floor(f);
        double angle = (f * 2 + (0.5 - Math.cos(f * Math.PI) / 2)) / 3;
        double light = Math.max(0, Math.min(1, Math.cos(angle * 2 * Math.PI) * 2 + 0.5)) * (raining ? 0.6875 : 1);
        return (int) ((1 - light) * 11) < 4;
    }
    public boolean m_46462_() { return !m_46461_(); }

    public BlockState m_8055_(BlockPos pos) { return blocks.getOrDefault(pos, Blocks.AIR.m_49966_()); }
    public boolean m_46597_(BlockPos pos, BlockState state) {
        if (state.isAir()) blocks.remove(pos); else blocks.put(pos, state);
        return true;
    }
    /**
     * Ignores dropBlock, so nothing drops, where Minecraft drops the block's loot when it is true
     * and shows break effects.
     */
    public boolean m_46961_(BlockPos pos, boolean dropBlock) { return !m_8055_(pos).isAir() && m_46597_(pos, Blocks.AIR.m_49966_()); }
    /**
     * Any block at or above the position counts, glass included, where Minecraft asks for full sky
     * light, which glass and panes let through.
     */
    public boolean m_45527_(BlockPos pos) {
        return blocks.keySet().stream().noneMatch(p -> p.m_123341_() == pos.m_123341_() && p.m_123343_() == pos.m_123343_() && p.m_123342_() >= pos.m_123342_());
    }
    public int m_6924_(Heightmap.Types type, int x, int z) {
        return blocks.keySet().stream().filter(p -> p.m_123341_() == x && p.m_123343_() == z).mapToInt(p -> p.m_123342_() + 1).max().orElse(-64);
    }

    public boolean m_7967_(Entity entity) {
        if (MinecraftForge.EVENT_BUS.post(new EntityJoinLevelEvent(entity, this))) return false;
        return entities.add(entity);
    }
    public List<Entity> getEntities() { return entities; }
    public Entity m_6815_(int id) { return entities.stream().filter(e -> e.m_19879_() == id).findFirst().orElse(null); }
    public List<? extends Player> m_6907_() { return entities.stream().filter(e -> e instanceof Player).map(e -> (Player) e).toList(); }
    public <T extends Entity> List<T> m_45976_(Class<T> type, AABB box) {
        return entities.stream().filter(e -> type.isInstance(e) && !e.isRemoved() && e.m_20191_().intersects(box)).map(type::cast).toList();
    }

    /**
     * Only recorded: no block is broken, no entity harmed and no Forge explosion event posted,
     * where Minecraft does all three.
     */
    public Explosion m_255391_(Entity source, double x, double y, double z, float radius, boolean fire, ExplosionInteraction interaction) {
        Explosion explosion = new Explosion(source, x, y, z, radius, fire, interaction);
        explosions.add(explosion);
        return explosion;
    }
    public void m_5594_(Player except, BlockPos pos, SoundEvent sound, SoundSource source, float volume, float pitch) {
        m_6263_(except, pos.m_123341_() + 0.5, pos.m_123342_() + 0.5, pos.m_123343_() + 0.5, sound, source, volume, pitch);
    }
    public void m_6263_(Player except, double x, double y, double z, SoundEvent sound, SoundSource source, float volume, float pitch) {
        sounds.add(new Sound(except, x, y, z, sound, source, volume, pitch));
    }
    public void m_7785_(double x, double y, double z, SoundEvent sound, SoundSource source, float volume, float pitch, boolean distanceDelay) {}
}
