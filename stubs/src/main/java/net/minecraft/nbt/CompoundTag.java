// Stand-in for Minecraft 1.20.1's CompoundTag: named values, booleans kept as bytes.
package net.minecraft.nbt;

import java.util.*;

public class CompoundTag {
    private final Map<String, Object> tags = new HashMap<>();

    /**
     * A null value is stored here and read back as an empty string, while the game's StringTag
     * throws on null.
     */
    public void m_128359_(String key, String value) { tags.put(key, value); }
    public void m_128379_(String key, boolean value) { tags.put(key, (byte) (value ? 1 : 0)); }
    public void m_128405_(String key, int value) { tags.put(key, value); }
    public boolean m_128441_(String key) { return tags.containsKey(key); }
    public int m_128451_(String key) { return tags.get(key) instanceof Number n ? n.intValue() : 0; }
    public boolean m_128471_(String key) { return tags.get(key) instanceof Number n && n.byteValue() != 0; }
    public String getString(String key) { return tags.get(key) instanceof String s ? s : ""; }
}
