// Bukkit API stand-in.
package org.bukkit.entity;

import java.util.*;

import org.bukkit.NamespacedKey;
import org.bukkit.inventory.PlayerInventory;
import org.bukkit.persistence.PersistentDataContainer;

public class HumanEntity {
    private final PlayerInventory inventory = new PlayerInventory();
    private final PersistentDataContainer data = new PersistentDataContainer();
    private final Set<NamespacedKey> discovered = new HashSet<>();

    public PlayerInventory getInventory() { return inventory; }
    public PersistentDataContainer getPersistentDataContainer() { return data; }
    /**
     * Bukkit returns whether the recipe was new.
     */
    public void discoverRecipe(NamespacedKey recipe) { discovered.add(recipe); }
    public boolean hasDiscoveredRecipe(NamespacedKey recipe) { return discovered.contains(recipe); }
}
