// Stand-in for the Bukkit API (stubs/): only what MenuAPI and its host need.
package org.bukkit.plugin;

import org.bukkit.event.Event;
import org.bukkit.event.Listener;

public interface PluginManager {

    void registerEvents(Listener listener, Plugin plugin);

    /** Hands the event to every registered @EventHandler method whose parameter takes it. */
    void callEvent(Event event);

    void enablePlugin(Plugin plugin);

    void disablePlugin(Plugin plugin);
}
