/*
 * Plugin entry point that, on enable, stores itself and a new MenuManager in static fields that
 * other classes read through the getters; on disable, both are set back to null.
 */
package me.calnero.menuapi;

import me.calnero.menuapi.manager.MenuManager;

import org.bukkit.plugin.java.JavaPlugin;

public class MenuAPI extends JavaPlugin {

    public static MenuAPI pluginInstance;
    public static MenuManager MENU_MANAGER;

    @Override
    public void onEnable() {
        pluginInstance = this;
        MENU_MANAGER = new MenuManager();
    }

    @Override
    public void onDisable() {
        pluginInstance = null;
        MENU_MANAGER = null;
    }

    public static MenuAPI getInstance() {
        return pluginInstance;
    }

    public static MenuManager getMenuManager() {
        return MENU_MANAGER;
    }

}
