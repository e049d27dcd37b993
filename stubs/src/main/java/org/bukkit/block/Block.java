// Bukkit API stand-in.
package org.bukkit.block;

import org.bukkit.Material;
import org.bukkit.inventory.ItemStack;

public class Block {
    private Material type;

    public Block(Material type) { this.type = type; }
    public Material getType() { return type; }
    public void setType(Material type) { this.type = type; }
    /**
     * Bukkit also drops items; tool ignored.
     */
    public void breakNaturally(ItemStack tool) { type = Material.AIR; }
}
