// Stand-in for the Bukkit API (stubs/): only what MenuAPI and its host need.
package org.bukkit.plugin;

public interface Plugin {

    void onEnable();

    void onDisable();
}
