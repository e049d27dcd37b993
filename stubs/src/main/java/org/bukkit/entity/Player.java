// Bukkit API stand-in.
package org.bukkit.entity;

import java.util.*;

import net.md_5.bungee.api.ChatMessageType;
import net.md_5.bungee.api.chat.BaseComponent;

public class Player extends HumanEntity {
    private final List<String> actionBar = new ArrayList<>();

    public Player spigot() { return this; }

    public void sendMessage(ChatMessageType position, BaseComponent... components) {
        // Chat messages are dropped here, unlike Bukkit.
        if (position == ChatMessageType.ACTION_BAR) {
            actionBar.add(BaseComponent.toPlainText(components));
        }
    }

    public List<String> getActionBar() { return actionBar; }
}
