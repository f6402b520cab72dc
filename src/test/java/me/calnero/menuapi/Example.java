/*
 * Runs MenuAPI end to end on the StandInServer. It loads the plug-in named in plugin.yml and
 * enables it, builds a nine-slot menu with two factory items, and shows it to a StandInPlayer. It
 * then fires clicks on slots 0 to 2 as server events and prints whether each one was cancelled.
 */
package me.calnero.menuapi;

import me.calnero.menuapi.items.MenuItemFactory;
import me.calnero.menuapi.types.Menu;

import org.bukkit.Material;
import org.bukkit.event.inventory.InventoryClickEvent;

import standin.StandInPlayer;
import standin.StandInServer;

/**
 * Does the host's part with the stand-in server (no Minecraft server can be had here): loads and
 * enables MenuAPI through its plugin.yml, then uses it as another plug-in would.
 */
public class Example {

    public static void main(String[] args) throws Exception {
        StandInServer server = new StandInServer();
        server.enablePlugin(server.loadPlugin());
        System.out.println("Enabled " + MenuAPI.getInstance().getClass().getSimpleName());

        Menu menu = new Menu(9, "Shop");
        menu.addItem(0, MenuItemFactory.createItem("Buy a diamond", Material.DIAMOND,
                click -> System.out.println("Clicked slot " + click.getSlot() + ": bought a diamond")));
        menu.addItem(1, MenuItemFactory.createItem("Buy an apple", Material.APPLE,
                click -> System.out.println("Clicked slot " + click.getSlot() + ": bought an apple")));

        StandInPlayer player = new StandInPlayer();
        menu.showToPlayer(player);
        System.out.println("Player sees \"" + player.getOpenInventory().getTopInventory().getTitle() + "\"");

        // Slots 0 and 1 run the items' click handlers, which print a line; slot 2 holds no item,
        // so its line shows only the menu's cancel decision for an empty slot of its own
        // inventory.
        for (int slot = 0; slot < 3; slot++) {
            InventoryClickEvent click = new InventoryClickEvent(player, menu.getInventory(), slot);
            server.callEvent(click);
            System.out.println("Click on slot " + slot + (click.isCancelled() ? " cancelled" : " let through"));
        }
    }
}
