// Stand-in for Minecraft 1.20.1's server level accessor: the local difficulty at a position.
package net.minecraft.world.level;

import net.minecraft.core.BlockPos;
import net.minecraft.world.DifficultyInstance;

public interface ServerLevelAccessor {
    default DifficultyInstance m_6436_(BlockPos pos) { return new DifficultyInstance(); }
}
