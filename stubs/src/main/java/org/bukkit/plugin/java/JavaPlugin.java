// Stand-in for the Bukkit API (stubs/): only what MenuAPI and its host need.
package org.bukkit.plugin.java;

import org.bukkit.Bukkit;
import org.bukkit.Server;
import org.bukkit.plugin.Plugin;

public abstract class JavaPlugin implements Plugin {

    @Override
    public void onEnable() {}

    @Override
    public void onDisable() {}

    public final Server getServer() {
        return Bukkit.getServer();
    }
}
