// Stand-in for Minecraft 1.20.1's block state.
package net.minecraft.world.level.block.state;

import net.minecraft.world.level.block.*;

public record BlockState(Block m_60734_) {
    public boolean m_60713_(Block block) { return m_60734_ == block; }
    public boolean isAir() { return m_60734_ == Blocks.AIR; }
}
