// Bukkit API stand-in.
package org.bukkit.plugin;

import java.lang.reflect.Method;
import java.util.ArrayList;

import org.bukkit.event.*;
import org.bukkit.plugin.java.JavaPlugin;

public class PluginManager extends ArrayList<Listener> {
    public JavaPlugin loadPlugin() throws ReflectiveOperationException {
        return (JavaPlugin) Class.forName(JavaPlugin.describe("main")).getDeclaredConstructor().newInstance();
    }

    public void registerEvents(Listener listener, JavaPlugin plugin) { add(listener); }

    public void callEvent(Event event) {
        for (Listener listener : this) {
            for (Method method : listener.getClass().getMethods()) {
                // No priorities or ignoreCancelled, and handler errors are thrown; Bukkit orders
                // handlers and logs errors.
                if (method.isAnnotationPresent(EventHandler.class) && method.getParameterTypes()[0].isInstance(event)) {
                    try {
                        method.invoke(listener, event);
                    } catch (ReflectiveOperationException e) {
                        throw new IllegalStateException(e);
                    }
                }
            }
        }
    }
}
