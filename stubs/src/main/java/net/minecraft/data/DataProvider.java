// Stand-in for Minecraft 1.20.1's data provider: writes its files when the generator runs.
package net.minecraft.data;

import java.io.IOException;

public interface DataProvider {
    void run() throws IOException;
}
