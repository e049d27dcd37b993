// Bukkit API stand-in.
package org.bukkit;

import java.util.*;

import org.bukkit.inventory.ShapedRecipe;

public final class Bukkit {
    private static final Server server = new Server();
    private static final Map<NamespacedKey, ShapedRecipe> recipes = new HashMap<>();

    public static Server getServer() { return server; }
    public static void addRecipe(ShapedRecipe recipe) { recipes.put(recipe.getKey(), recipe); }
    public static ShapedRecipe getRecipe(NamespacedKey key) { return recipes.get(key); }
}
