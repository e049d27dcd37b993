// Bukkit API stand-in.
package org.bukkit.inventory;

import java.util.function.Predicate;

public interface RecipeChoice extends Predicate<ItemStack> {
    class ExactChoice implements RecipeChoice {
        private final ItemStack item;

        public ExactChoice(ItemStack item) { this.item = item; }

        public boolean test(ItemStack stack) { return item.isSimilar(stack); }
    }
}
