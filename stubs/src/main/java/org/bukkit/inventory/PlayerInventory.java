// Bukkit API stand-in.
package org.bukkit.inventory;

import java.util.*;

import org.bukkit.Material;

public class PlayerInventory extends ArrayList<ItemStack> {
    private ItemStack itemInMainHand;

    public ItemStack getItemInMainHand() { return itemInMainHand == null ? new ItemStack(Material.AIR) : itemInMainHand; }
    public void setItemInMainHand(ItemStack item) { itemInMainHand = item; }
    /**
     * Appends without merging stacks, unlike Bukkit.
     */
    public void addItem(ItemStack... items) { addAll(Arrays.asList(items)); }
}
