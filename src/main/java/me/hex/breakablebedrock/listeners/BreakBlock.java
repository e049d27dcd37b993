/*
 * Runs the drill's fuel system on a per-player integer kept in the player's persistent data
 * container under this plugin's "drill" key. Right-clicking with iron nuggets turns the whole held
 * stack into fuel, capped at 999, with any surplus handed back as nuggets. Damaging a block while
 * holding an item similar to the drill spends one unit to break it at once with netherite-pickaxe
 * drops, or cancels the damage when fuel is zero. The listener also unlocks both recipes on join,
 * cancels netherite ingot crafts that use the engine, and cancels right-clicks on blocks made with
 * the engine.
 */
package me.hex.breakablebedrock.listeners;

import java.util.ArrayList;

import me.hex.breakablebedrock.BreakableBedrock;
import me.hex.breakablebedrock.RecipesManager;

import net.md_5.bungee.api.ChatMessageType;
import net.md_5.bungee.api.chat.TextComponent;

import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.NamespacedKey;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.entity.HumanEntity;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.block.BlockDamageEvent;
import org.bukkit.event.inventory.CraftItemEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.persistence.PersistentDataType;

public class BreakBlock implements Listener {
    BreakableBedrock plugin;
    private final RecipesManager recipes;
    public BreakBlock(BreakableBedrock plugin, RecipesManager recipes) {
        this.plugin = plugin;
        this.recipes = recipes;
    }

    /**
     * Builds a fresh stack on each call; held items are matched against it with isSimilar, so a
     * change to its name, lore or enchantments makes drills that already exist stop counting as
     * drills. The drill recipe also uses it as its output.
     */
    public static ItemStack getBedrockPick(){
        ItemStack bedrockPick = new ItemStack(Material.PRISMARINE_SHARD);
        ItemMeta bedrockMeta = bedrockPick.getItemMeta();
        bedrockMeta.setDisplayName(ChatColor.LIGHT_PURPLE + "Bedrock Drill");
        ArrayList<String> lore = new ArrayList<String>();
        lore.add(ChatColor.DARK_GRAY + "Breaking Power: 10");
        lore.add("");
        lore.add("");
        lore.add("");
        lore.add(ChatColor.DARK_AQUA + "'They' asked for it.");
        lore.add("");
        lore.add("");
        lore.add("");
        lore.add(ChatColor.BLUE + "Item Attributes: ");
        lore.add(ChatColor.GREEN + "- Breaks Bedrock with ease.");
        lore.add(ChatColor.GREEN + "- " + ChatColor.MAGIC + "F. A. S. T.");
        bedrockMeta.addEnchant(Enchantment.DIG_SPEED, 10, true);
        bedrockMeta.setLore(lore);
        bedrockPick.setItemMeta(bedrockMeta);
        return bedrockPick;
    }
    @EventHandler
    public void onAttempt(BlockDamageEvent e) {
        if (e.getBlock().equals(Material.BEDROCK) && e.getPlayer().getInventory().getItemInMainHand().isSimilar(BreakBlock.getBedrockPick())){
            e.getBlock().setType(Material.AIR);
        }

        // This branch runs for any block damaged while the drill is in hand, whatever the block
        // type.
        if (e.getPlayer().getInventory().getItemInMainHand().isSimilar(BreakBlock.getBedrockPick())) {
            // A missing key means the player has never been given fuel.
            if (e.getPlayer().getPersistentDataContainer().has(new NamespacedKey(plugin, "drill"), PersistentDataType.INTEGER)) {
                Integer current = e.getPlayer().getPersistentDataContainer().get(new NamespacedKey(plugin, "drill"), PersistentDataType.INTEGER);
                if (current != null) {
                    // With fuel, one unit is spent, the block drops what a netherite pickaxe would
                    // get, and the break is instant; for example, 5 fuel becomes 4. At zero the
                    // damage is cancelled, so an empty drill cannot mine at all.
                    if (current != 0) {
                        current--;
                        e.getBlock().breakNaturally(new ItemStack(Material.NETHERITE_PICKAXE));
                        e.setInstaBreak(true);
                        e.getPlayer().getPersistentDataContainer().set(new NamespacedKey(plugin, "drill"), PersistentDataType.INTEGER, current);
                    } else {
                        e.setCancelled(true);
                    }

                } else {
                    System.out.println("current is null! (this is not supposed to appear.... lol)");
                }
            } else {
                // On first use the key is created at 0 so later checks find it. This hit is
                // neither spent nor cancelled, so normal mining carries on.
                e.getPlayer().getPersistentDataContainer().set(new NamespacedKey(plugin, "drill"), PersistentDataType.INTEGER, 0);
                Integer current = e.getPlayer().getPersistentDataContainer().get(new NamespacedKey(plugin, "drill"), PersistentDataType.INTEGER);
                e.getPlayer().spigot().sendMessage(ChatMessageType.ACTION_BAR, new TextComponent(ChatColor.GREEN + "Fuel: " + current));
            }
            // Reads the counter after the update, so the action bar shows the new value. In the
            // first-use branch this replaces the message sent just above.
            if (e.getPlayer().getPersistentDataContainer().get(new NamespacedKey(plugin, "drill"), PersistentDataType.INTEGER) != null) {
                Integer current = e.getPlayer().getPersistentDataContainer().get(new NamespacedKey(plugin, "drill"), PersistentDataType.INTEGER);
                e.getPlayer().spigot().sendMessage(ChatMessageType.ACTION_BAR, new TextComponent(ChatColor.GREEN + "Fuel: " + current));
            }
        }
    }
    @EventHandler
    public void onJoin(PlayerJoinEvent e) {
        // Unlocks both recipes on every join so they show in the recipe book.
        e.getPlayer().discoverRecipe(recipes.getPickKey());
        e.getPlayer().discoverRecipe(recipes.getEngineKey());
    }
    @EventHandler
    public void onPlayerCraft(CraftItemEvent event) {
        // Only crafts whose result is a netherite ingot are checked. If any grid slot holds the
        // engine, a netherite block, the craft is cancelled, so the engine cannot be turned back
        // into ingots. Empty slots may be null, so they are skipped.
        if (event.getInventory().getResult() != null && event.getInventory().getResult().getType().equals(Material.NETHERITE_INGOT)) {
            for (HumanEntity entity : event.getViewers())
                if(entity instanceof Player) {

                    ItemStack[] matrix = event.getInventory().getMatrix();
                    for(int i = 0; i < matrix.length; i++) {
                    if(matrix[i] != null && matrix[i].isSimilar(recipes.getEngine())) {

                     event.setCancelled(true);
                    }
                    }
                }
        }
    }

    @EventHandler
    public void onRight(PlayerInteractEvent e) {
        if (e.hasItem() && e.getItem() != null) {
            // The size is read before the stack is emptied below, so the whole held stack becomes
            // fuel; for example, 64 nuggets add 64.
            Integer amount = e.getItem().getAmount();
            if ((e.getAction() == Action.RIGHT_CLICK_AIR || (e.getAction() == Action.RIGHT_CLICK_BLOCK)) && e.getItem().getType().equals(Material.IRON_NUGGET)) {
                if (e.getPlayer().getPersistentDataContainer().has(new NamespacedKey(plugin, "drill"), PersistentDataType.INTEGER)) {
                    Integer total = e.getPlayer().getPersistentDataContainer().get(new NamespacedKey(plugin, "drill"), PersistentDataType.INTEGER);
                    assert total != null;
                    e.getPlayer().getPersistentDataContainer().set(new NamespacedKey(plugin, "drill"), PersistentDataType.INTEGER, total + amount);
                    // Setting the amount to 0 removes the held nuggets now that they have been
                    // counted.
                    e.getItem().setAmount(0);
                } else {
                    e.getPlayer().getPersistentDataContainer().set(new NamespacedKey(plugin, "drill"), PersistentDataType.INTEGER, amount);
                    e.getItem().setAmount(0);
                }
                if(e.getPlayer().getPersistentDataContainer().get(new NamespacedKey(plugin, "drill"), PersistentDataType.INTEGER) != null) {
                    if(e.getPlayer().getPersistentDataContainer().has(new NamespacedKey(plugin, "drill"), PersistentDataType.INTEGER)) {


                        Integer total = e.getPlayer().getPersistentDataContainer().get(new NamespacedKey(plugin, "drill"), PersistentDataType.INTEGER);
                        // Caps fuel at 999. For example, 990 stored plus 20 nuggets gives 1010, so
                        // 999 is stored and 11 nuggets go back into the inventory.
                        if (total != null && total > 999) {
                            int more = total - 999;
                            e.getPlayer().getPersistentDataContainer().set(new NamespacedKey(plugin, "drill"), PersistentDataType.INTEGER, 999);
                            e.getPlayer().getInventory().addItem(new ItemStack(Material.IRON_NUGGET, more));
                        }
                    }
                }
                // Sent after the cap, so the player sees the stored value and never the pre-cap
                // sum.
                if(e.getPlayer().getPersistentDataContainer().get(new NamespacedKey(plugin, "drill"), PersistentDataType.INTEGER) != null) {

                    Integer current = e.getPlayer().getPersistentDataContainer().get(new NamespacedKey(plugin, "drill"), PersistentDataType.INTEGER);
                    e.getPlayer().spigot().sendMessage(ChatMessageType.ACTION_BAR, new TextComponent(ChatColor.GREEN + "Fuel: " + current));
                }
            }
            // The engine is a netherite block, so cancelling a right-click on a block while
            // holding it stops it from being placed.
            if (e.getItem() != null && (e.getItem().isSimilar(recipes.getEngine())) && (e.getAction() == Action.RIGHT_CLICK_BLOCK) && e.getClickedBlock() != null){
                e.setCancelled(true);
            }
        }
    }

}
