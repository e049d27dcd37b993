// Bukkit API stand-in.
package org.bukkit.inventory.meta;

import java.util.*;

import org.bukkit.enchantments.Enchantment;

public class ItemMeta extends HashMap<Object, Object> {
    public String getDisplayName() { return (String) get("name"); }
    public void setDisplayName(String name) { put("name", name); }
    public void setLore(List<String> lore) { put("lore", lore); }
    /**
     * Level limit flag ignored; Bukkit enforces it.
     */
    public void addEnchant(Enchantment enchantment, int level, boolean ignoreLevelRestriction) { put(enchantment, level); }
}
