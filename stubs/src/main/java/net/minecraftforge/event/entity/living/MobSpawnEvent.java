// Stand-in for Forge 47's mob spawn events.
package net.minecraftforge.event.entity.living;

import net.minecraft.world.entity.*;
import net.minecraft.world.level.Level;

public class MobSpawnEvent extends LivingEvent {
    private final Level level;

    public MobSpawnEvent(Mob mob, Level level) { super(mob); this.level = level; }
    @Override public Mob getEntity() { return (Mob) super.getEntity(); }
    /**
     * Returns a Level, where Forge's getLevel gives a ServerLevelAccessor.
     */
    public Level getLevel() { return level; }

    public static class FinalizeSpawn extends MobSpawnEvent {
        private final MobSpawnType spawnType;
        private boolean spawnCancelled;

        public FinalizeSpawn(Mob mob, Level level, MobSpawnType spawnType) { super(mob, level); this.spawnType = spawnType; }
        public MobSpawnType getSpawnType() { return spawnType; }
        public void setSpawnCancelled(boolean cancel) { spawnCancelled = cancel; }
        public boolean isSpawnCancelled() { return spawnCancelled; }
    }
}
