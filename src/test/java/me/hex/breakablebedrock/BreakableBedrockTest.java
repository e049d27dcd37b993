/*
 * JUnit 5 tests that load the plug-in class named in plugin.yml through the stub plugin manager,
 * enable it once, and then drive its listeners by firing stub events and reading back what the
 * handlers changed. The helpers look up registered recipes by key, check a ring-shaped recipe,
 * give a player fuel by right-clicking with iron nuggets, and damage a bedrock block with a chosen
 * tool. All tests share one plug-in and the stub's static recipe map and listener list, so recipes
 * registered once are seen by every test.
 */
package me.hex.breakablebedrock;

import static org.bukkit.ChatColor.*;
import static org.bukkit.Material.*;
import static org.bukkit.event.block.Action.*;
import static org.junit.jupiter.api.Assertions.*;

import org.bukkit.*;
import org.bukkit.block.Block;
import org.bukkit.entity.Player;
import org.bukkit.event.Event;
import org.bukkit.event.block.BlockDamageEvent;
import org.bukkit.event.inventory.CraftItemEvent;
import org.bukkit.event.player.*;
import org.bukkit.inventory.*;
import org.bukkit.plugin.java.JavaPlugin;
import org.junit.jupiter.api.*;

class BreakableBedrockTest {
    /**
     * Set once before any test and shared by all; until onEnable has run, recipe lookups return
     * null.
     */
    static JavaPlugin plugin;

    @BeforeAll
    static void enable() throws Exception {
        plugin = Bukkit.getServer().getPluginManager().loadPlugin();
        plugin.onEnable();
    }

    static ShapedRecipe recipe(String key) {
        return Bukkit.getRecipe(new NamespacedKey(plugin, key));
    }

    /**
     * True only when the rows are exactly DDD, DED, DDD, the D choice accepts one item of around
     * and the E choice accepts centre; for example, the pick recipe must fail with a netherite
     * block in the centre. An unregistered key gives a null recipe and a NullPointerException
     * here.
     */
    static boolean crafts(String key, Material around, ItemStack centre) {
        ShapedRecipe recipe = recipe(key);
        return String.join("/", recipe.getShape()).equals("DDD/DED/DDD") && recipe.getChoiceMap().get('D').test(new ItemStack(around)) && recipe.getChoiceMap().get('E').test(centre);
    }

    /**
     * Handlers run synchronously before this returns, so callers can read the cancel flag and the
     * player straight from the returned event.
     */
    static <E extends Event> E call(E event) {
        plugin.getServer().getPluginManager().callEvent(event);
        return event;
    }

    static Player fuelled(int... amounts) {
        Player player = new Player();
        player.getInventory().setItemInMainHand(new ItemStack(BEDROCK));
        for (int amount : amounts) {
            ItemStack nuggets = new ItemStack(IRON_NUGGET, amount);
            player.getInventory().add(nuggets);
            // The nuggets come in through the event while bedrock stays in the main hand, and each
            // call appends its messages to the player's action-bar list.
            call(new PlayerInteractEvent(player, RIGHT_CLICK_AIR, nuggets, null));
        }
        return player;
    }

    static BlockDamageEvent hit(Player player, ItemStack tool) {
        player.getInventory().setItemInMainHand(tool);
        return call(new BlockDamageEvent(player, new Block(BEDROCK)));
    }

    @Test
    void enabling() {
        assertTrue(recipe("engine") != null && call(new PlayerJoinEvent(new Player())).getPlayer().hasDiscoveredRecipe(recipe("pick").getKey()));
    }

    @Test
    void recipes() {
        ItemStack engine = recipe("engine").getResult();
        assertTrue(crafts("engine", GOLDEN_PICKAXE, new ItemStack(IRON_BLOCK)) && crafts("pick", DIAMOND_PICKAXE, engine));
        assertFalse(crafts("pick", DIAMOND_PICKAXE, new ItemStack(NETHERITE_BLOCK)));
        assertEquals(AQUA + "Drill Engine." + LIGHT_PURPLE + "Bedrock Drill", engine.getItemMeta().getDisplayName() + recipe("pick").getResult().getItemMeta().getDisplayName());
    }

    @Test
    void joining() {
        Player player = call(new PlayerJoinEvent(new Player())).getPlayer();
        assertTrue(player.hasDiscoveredRecipe(recipe("engine").getKey()) && player.hasDiscoveredRecipe(recipe("pick").getKey()));
    }

    @Test
    void fuelling() {
        String outcome = "";
        for (Player player : new Player[] {fuelled(5), fuelled(950, 40), fuelled(990, 20), fuelled(999, 5)}) {
            PlayerInventory inventory = player.getInventory();
            // Sums the amounts left in the inventory list, so stacks used up to zero add nothing.
            outcome += player.getActionBar() + " " + inventory.getItemInMainHand().getType() + " " + inventory.stream().mapToInt(ItemStack::getAmount).sum() + ", ";
        }
        // Worked case: 990 plus 20 is capped at 999, so 9 nuggets are used and 11 remain; at 999,
        // none of the 5 are taken. The replace swaps every capital F, so the expected text must
        // hold no other F.
        assertEquals("[F5] BEDROCK 0, [F950, F990] BEDROCK 0, [F990, F999] BEDROCK 11, [F999, F999] BEDROCK 5, ".replace("F", GREEN + "Fuel: "), outcome);
    }

    @Test
    void drilling() {
        ItemStack pick = recipe("pick").getResult();
        BlockDamageEvent hit = hit(fuelled(1), pick);
        assertTrue(hit.getBlock().getType() == AIR && hit.getInstaBreak() && hit.getPlayer().getActionBar().contains(GREEN + "Fuel: 0"));
        assertTrue(hit(hit.getPlayer(), pick).isCancelled());
        assertTrue(hit(new Player(), pick).getPlayer().getActionBar().contains(GREEN + "Fuel: 0"));
        // Only the single fuelling message may be present, so hitting with a plain diamond pickaxe
        // must send nothing to the action bar.
        assertEquals(1, hit(fuelled(5), new ItemStack(DIAMOND_PICKAXE)).getPlayer().getActionBar().size());
    }

    @Test
    void engineProtection() {
        ItemStack engine = recipe("engine").getResult();
        for (ItemStack block : new ItemStack[] {engine, new ItemStack(NETHERITE_BLOCK)}) {
            CraftingInventory grid = new CraftingInventory(new ItemStack[] {null, block}, new ItemStack(NETHERITE_INGOT, 9));
            // Only the grid that holds the engine may be cancelled; the null first slot checks
            // that empty slots are handled.
            assertEquals(block == engine, call(new CraftItemEvent(grid, new Player())).isCancelled());
        }
        assertTrue(call(new PlayerInteractEvent(new Player(), RIGHT_CLICK_BLOCK, engine, new Block(BEDROCK))).isCancelled());
    }
}
