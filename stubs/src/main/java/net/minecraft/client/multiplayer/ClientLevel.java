// Stand-in for Minecraft 1.20.1's client level: the sounds it plays are recorded.
package net.minecraft.client.multiplayer;

import net.minecraft.sounds.*;
import net.minecraft.world.level.Level;

public class ClientLevel extends Level {
    public ClientLevel() { super(true); }

    @Override public void m_7785_(double x, double y, double z, SoundEvent sound, SoundSource source, float volume, float pitch, boolean distanceDelay) {
        sounds.add(new Sound(null, x, y, z, sound, source, volume, pitch));
    }
}
