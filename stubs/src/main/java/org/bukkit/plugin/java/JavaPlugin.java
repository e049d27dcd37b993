// Bukkit API stand-in.
package org.bukkit.plugin.java;

import java.util.Scanner;

import org.bukkit.*;

public abstract class JavaPlugin {
    private final String name = describe("name");

    public static String describe(String field) {
        return new Scanner(JavaPlugin.class.getResourceAsStream("/plugin.yml")).findWithinHorizon("(?m)(?<=^" + field + ": ).*", 0);
    }

    public String getName() { return name; }
    public Server getServer() { return Bukkit.getServer(); }

    public void onEnable() { }
}
