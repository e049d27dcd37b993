// Bukkit API stand-in.
package org.bukkit.inventory;

public class CraftingInventory {
    private final ItemStack[] matrix;
    private final ItemStack result;

    public CraftingInventory(ItemStack[] matrix, ItemStack result) {
        this.matrix = matrix;
        this.result = result;
    }

    public ItemStack[] getMatrix() { return matrix; }
    public ItemStack getResult() { return result; }
}
