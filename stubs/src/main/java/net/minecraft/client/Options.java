// Stand-in for Minecraft 1.20.1's client options (the F1 state).
package net.minecraft.client;

public class Options {
    public boolean f_92062_;
}
