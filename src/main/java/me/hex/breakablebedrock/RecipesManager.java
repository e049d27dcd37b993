/*
 * Builds the custom engine item and registers two 3x3 shaped recipes under keys namespaced to this
 * plugin. The engine recipe surrounds an iron block with eight golden pickaxes. The drill recipe
 * surrounds the engine with eight diamond pickaxes, and its centre is an exact choice, so only an
 * item matching the engine's full meta fits there. The listener reuses the same keys to unlock
 * recipes on join and the same engine item for similarity checks.
 */
package me.hex.breakablebedrock;

import java.util.ArrayList;

import me.hex.breakablebedrock.listeners.BreakBlock;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.NamespacedKey;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.RecipeChoice;
import org.bukkit.inventory.ShapedRecipe;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.plugin.java.JavaPlugin;

public class RecipesManager {
    private final NamespacedKey pick, engine;
    private final JavaPlugin plugin;

    public RecipesManager(BreakableBedrock plugin) {
        this.plugin = plugin;
        this.pick = new NamespacedKey(plugin, "pick");
        this.engine = new NamespacedKey(plugin, "engine");
    }

    public NamespacedKey getPickKey() {
        return pick;
    }

    public NamespacedKey getEngineKey() {
        return engine;
    }

    /**
     * Builds a fresh stack on each call; the listener compares held items and grid slots against
     * it with isSimilar, so a change to name, lore or enchantment here makes engines crafted
     * earlier stop matching.
     */
    public ItemStack getEngine() {
        ItemStack engine = new ItemStack(Material.NETHERITE_BLOCK);
        ItemMeta engineMeta = engine.getItemMeta();
        engineMeta.setDisplayName(ChatColor.AQUA + "Drill Engine.");
        ArrayList<String> lore = new ArrayList<>();
        lore.add(ChatColor.LIGHT_PURPLE + "An Engine for the Drill.");
        engineMeta.setLore(lore);
        // The true flag lets level 10 go past the enchantment's normal maximum level.
        engineMeta.addEnchant(Enchantment.DURABILITY, 10, true);
        engine.setItemMeta(engineMeta);
        return engine;
    }
    public void addRecipes() {
        ShapedRecipe pickaxe = new ShapedRecipe(getPickKey(), new ItemStack(BreakBlock.getBedrockPick()));
        pickaxe.shape("DDD","DED","DDD");
        pickaxe.setIngredient('D', Material.DIAMOND_PICKAXE);
        pickaxe.setIngredient('E', new RecipeChoice.ExactChoice(getEngine()));
        Bukkit.addRecipe(pickaxe);

        ShapedRecipe engineRecipe = new ShapedRecipe(getEngineKey(), new ItemStack(getEngine()));
        engineRecipe.shape("DDD", "DED", "DDD");
        engineRecipe.setIngredient('D', Material.GOLDEN_PICKAXE);
        engineRecipe.setIngredient('E', Material.IRON_BLOCK);
        Bukkit.addRecipe(engineRecipe);
    }
}
