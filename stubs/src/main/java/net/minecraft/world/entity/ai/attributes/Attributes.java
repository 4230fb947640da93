// Stand-in for Minecraft 1.20.1's attributes (the one the mod uses).
package net.minecraft.world.entity.ai.attributes;

public class Attributes {
    public static final Attribute f_22276_ = new Attribute();
}
