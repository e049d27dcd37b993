// Stand-in server: loads the plug-in that plugin.yml names and hands it a player's events.
package org.bukkit;

import org.bukkit.block.Block;
import org.bukkit.entity.Player;
import org.bukkit.event.block.*;
import org.bukkit.event.player.*;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public final class Example {
    public static void main(String[] args) throws ReflectiveOperationException {
        PluginManager manager = Bukkit.getServer().getPluginManager();
        JavaPlugin plugin = manager.loadPlugin();
        plugin.onEnable();
        Player player = new Player();
        manager.callEvent(new PlayerJoinEvent(player));
        ItemStack hand = new ItemStack(Material.IRON_NUGGET, 5);
        player.getInventory().setItemInMainHand(hand);
        manager.callEvent(new PlayerInteractEvent(player, Action.RIGHT_CLICK_AIR, hand, null));
        for (String name : new String[] {"engine", "pick"}) {
            NamespacedKey key = new NamespacedKey(plugin, name);
            hand = Bukkit.getRecipe(key).getResult();
            System.out.println(key + ": " + hand.getItemMeta().getDisplayName() + ", discovered " + player.hasDiscoveredRecipe(key));
        }
        player.getInventory().setItemInMainHand(hand);
        Block bedrock = new Block(Material.BEDROCK);
        manager.callEvent(new BlockDamageEvent(player, bedrock));
        System.out.println(player.getActionBar() + ", bedrock hit: " + bedrock.getType());
    }
}
