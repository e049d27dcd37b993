// Bukkit API stand-in.
package org.bukkit.persistence;

import java.util.HashMap;

import org.bukkit.NamespacedKey;

public class PersistentDataContainer extends HashMap<NamespacedKey, Object> {
    /**
     * Ignores type; Bukkit requires a matching type.
     */
    public boolean has(NamespacedKey key, PersistentDataType<?> type) { return containsKey(key); }
    public <Z> Z get(NamespacedKey key, PersistentDataType<Z> type) { return (Z) get(key); }
    public <Z> void set(NamespacedKey key, PersistentDataType<Z> type, Z value) { put(key, value); }
}
