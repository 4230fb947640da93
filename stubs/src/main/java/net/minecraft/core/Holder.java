// Stand-in for Minecraft 1.20.1's Holder, which Forge makes a Supplier.
package net.minecraft.core;

import java.util.function.Supplier;

public interface Holder<T> extends Supplier<T> {
    T value();
    default T get() { return value(); }

    record Reference<T>(T value) implements Holder<T> {}
}
