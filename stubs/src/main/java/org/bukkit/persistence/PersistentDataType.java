// Bukkit API stand-in.
package org.bukkit.persistence;

public class PersistentDataType<Z> {
    public static final PersistentDataType<Integer> INTEGER = new PersistentDataType<>();
}
