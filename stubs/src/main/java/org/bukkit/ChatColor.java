// Bukkit API stand-in.
package org.bukkit;

public enum ChatColor {
    /**
     * Only seven of Bukkit's colours.
     */
    DARK_AQUA, DARK_GRAY, BLUE, GREEN, AQUA, LIGHT_PURPLE, MAGIC;

    public String toString() { return "\u00a7" + "389abdk".charAt(ordinal()); }
}
