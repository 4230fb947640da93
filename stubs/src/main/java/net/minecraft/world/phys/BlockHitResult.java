// Stand-in for Minecraft 1.20.1's block hit.
package net.minecraft.world.phys;

import net.minecraft.core.BlockPos;

public class BlockHitResult extends HitResult {
    private final BlockPos pos;

    public BlockHitResult(Vec3 location, BlockPos pos) { super(location); this.pos = pos; }
    public BlockPos getBlockPos() { return pos; }
}
