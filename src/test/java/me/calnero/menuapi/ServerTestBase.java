package me.calnero.menuapi;

import org.bukkit.entity.Player;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.player.AsyncPlayerChatEvent;
import org.bukkit.inventory.Inventory;
import org.junit.jupiter.api.BeforeAll;

import standin.StandInServer;

/**
 * One stand-in server for all tests, with MenuAPI loaded through its plugin.yml and enabled;
 * clicks and chat reach the menus as server events.
 */
public abstract class ServerTestBase {

    protected static final StandInServer SERVER = new StandInServer();

    @BeforeAll
    static void enableMenuAPI() throws Exception {
        if (MenuAPI.getInstance() == null) {
            SERVER.enablePlugin(SERVER.loadPlugin());
        }
    }

    protected static InventoryClickEvent click(Player player, Inventory inventory, int slot) {
        InventoryClickEvent event = new InventoryClickEvent(player, inventory, slot);
        SERVER.callEvent(event);
        return event;
    }

    protected static AsyncPlayerChatEvent chat(Player player, String message) {
        AsyncPlayerChatEvent event = new AsyncPlayerChatEvent(player, message);
        SERVER.callEvent(event);
        return event;
    }
}
