// Bukkit API stand-in.
package org.bukkit;

import org.bukkit.plugin.java.JavaPlugin;

public final class NamespacedKey {
    private final String name;

    /**
     * Bukkit also lowercases and validates the key.
     */
    public NamespacedKey(JavaPlugin plugin, String key) { name = plugin.getName().toLowerCase() + ":" + key; }

    public boolean equals(Object other) { return other instanceof NamespacedKey && name.equals(other.toString()); }
    public int hashCode() { return name.hashCode(); }
    public String toString() { return name; }
}
