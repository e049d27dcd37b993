// Bukkit API stand-in.
package org.bukkit.event.inventory;

import java.util.*;

import org.bukkit.entity.*;
import org.bukkit.event.Event;
import org.bukkit.inventory.CraftingInventory;

public class CraftItemEvent extends Event {
    private final CraftingInventory inventory;

    public CraftItemEvent(CraftingInventory inventory, Player viewer) {
        super(viewer);
        this.inventory = inventory;
    }

    public CraftingInventory getInventory() { return inventory; }
    public List<HumanEntity> getViewers() { return Collections.singletonList(getPlayer()); }
}
