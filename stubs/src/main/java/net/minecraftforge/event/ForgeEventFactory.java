// Stand-in for Forge 47's ForgeEventFactory: the finalize-spawn hook that mods call before adding a mob they spawn.
package net.minecraftforge.event;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.entity.*;
import net.minecraft.world.level.*;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.MobSpawnEvent;

public class ForgeEventFactory {
    public static SpawnGroupData onFinalizeSpawn(Mob mob, ServerLevelAccessor level, DifficultyInstance difficulty, MobSpawnType spawnType, SpawnGroupData spawnData, CompoundTag spawnTag) {
        return MinecraftForge.EVENT_BUS.post(new MobSpawnEvent.FinalizeSpawn(mob, (Level) level, spawnType)) ? null : spawnData;
    }
}
