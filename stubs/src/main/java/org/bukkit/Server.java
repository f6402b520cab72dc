// Stand-in for the Bukkit API (stubs/): only what MenuAPI and its host need.
package org.bukkit;

import org.bukkit.plugin.PluginManager;

public interface Server {

    PluginManager getPluginManager();
}
