// Bukkit API stand-in.
package org.bukkit.inventory;

import java.util.HashMap;

import org.bukkit.*;

public class ShapedRecipe extends HashMap<Character, RecipeChoice> {
    private final NamespacedKey key;
    private final ItemStack result;
    private String[] shape;

    public ShapedRecipe(NamespacedKey key, ItemStack result) {
        this.key = key;
        this.result = result;
    }

    public void shape(String... shape) { this.shape = shape; }
    /**
     * No shape check; Bukkit rejects symbols absent from the shape.
     */
    public void setIngredient(char key, Material ingredient) { put(key, item -> item.getType() == ingredient); }
    public void setIngredient(char key, RecipeChoice ingredient) { put(key, ingredient); }
    public NamespacedKey getKey() { return key; }
    public ItemStack getResult() { return new ItemStack(result); }
    public String[] getShape() { return shape; }
    public ShapedRecipe getChoiceMap() { return this; }
}
