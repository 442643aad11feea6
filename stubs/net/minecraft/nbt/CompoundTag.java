// Stand-in for Minecraft's CompoundTag: named values.
package net.minecraft.nbt;

import java.util.HashMap;

public class CompoundTag extends HashMap<String, Object> {
    public void m_128405_(String key, int value) { put(key, value); }
    public void m_128365_(String key, Object tag) { put(key, tag); }
    public int m_128451_(String key) { return get(key) instanceof Integer value ? value : 0; }
    /**
     * Only list versus non-list is checked here, unlike Minecraft's exact tag-type match.
     */
    public boolean m_128425_(String key, int type) { return containsKey(key) && get(key) instanceof ListTag == (type == 9); }
    public ListTag m_128437_(String key, int type) { return get(key) instanceof ListTag list ? list : new ListTag(); }
}
