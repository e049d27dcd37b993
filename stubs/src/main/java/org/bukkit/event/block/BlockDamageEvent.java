// Bukkit API stand-in.
package org.bukkit.event.block;

import org.bukkit.block.Block;
import org.bukkit.entity.Player;
import org.bukkit.event.Event;

public class BlockDamageEvent extends Event {
    private final Block block;
    private boolean instaBreak;

    public BlockDamageEvent(Player player, Block block) {
        super(player);
        this.block = block;
    }

    public Block getBlock() { return block; }
    public boolean getInstaBreak() { return instaBreak; }
    /**
     * Only stores the flag and breaks nothing.
     */
    public void setInstaBreak(boolean instaBreak) { this.instaBreak = instaBreak; }
}
