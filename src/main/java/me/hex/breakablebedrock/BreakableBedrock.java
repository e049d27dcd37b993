/*
 * On enable, registers the crafting recipes first and then one listener that shares the same
 * recipe manager for its keys and engine item.
 */
package me.hex.breakablebedrock;

import me.hex.breakablebedrock.listeners.BreakBlock;

import org.bukkit.plugin.java.JavaPlugin;

public final class BreakableBedrock extends JavaPlugin {
    final RecipesManager recipes = new RecipesManager(this);
    @Override
    public void onEnable() {
        recipes.addRecipes();
        this.getServer().getPluginManager().registerEvents(new BreakBlock(this, recipes), this);
    }
}
