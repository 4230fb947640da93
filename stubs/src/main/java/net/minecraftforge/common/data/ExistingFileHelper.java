// Stand-in for Forge 47's ExistingFileHelper: a resource exists when the mod's resources hold it; vanilla ones always do.
package net.minecraftforge.common.data;

import net.minecraft.resources.ResourceLocation;

public class ExistingFileHelper {
    public boolean exists(ResourceLocation location, String prefix, String suffix) {
        return location.m_135827_().equals("minecraft")
                || getClass().getClassLoader().getResource("assets/" + location.m_135827_() + "/" + prefix + "/" + location.m_135815_() + suffix) != null;
    }
}
