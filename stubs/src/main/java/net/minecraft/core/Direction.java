// Stand-in for Minecraft 1.20.1's horizontal directions, in the game's yaw order.
package net.minecraft.core;

public enum Direction {
    SOUTH(0, 1), WEST(-1, 0), NORTH(0, -1), EAST(1, 0);

    final int x, z;

    Direction(int x, int z) { this.x = x; this.z = z; }
    public static Direction fromYRot(double yRot) { return values()[(int) Math.floor(yRot / 90 + 0.5) & 3]; }
}
