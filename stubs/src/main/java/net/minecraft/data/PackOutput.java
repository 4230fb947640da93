// Stand-in for Minecraft 1.20.1's data output folder.
package net.minecraft.data;

import java.nio.file.Path;

public record PackOutput(Path getOutputFolder) {}
