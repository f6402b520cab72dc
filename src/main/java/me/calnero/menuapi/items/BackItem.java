/*
 * Menu item that sends the clicker to the page before their current one in a MenuController. A new
 * red-named ghast tear icon is built on every getItem call.
 */
package me.calnero.menuapi.items;

import me.calnero.menuapi.types.Menu;
import me.calnero.menuapi.types.MenuController;
import me.calnero.menuapi.util.ItemBuilder;

import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.inventory.ItemStack;

public class BackItem implements MenuItem {

    private MenuController menuController;

    public BackItem(MenuController menuController) {
        this.menuController = menuController;
    }

    @Override
    public ItemStack getItem() {
        return new ItemBuilder(Material.GHAST_TEAR).setName(ChatColor.RED + "Previous Page").getItem();
    }

    @Override
    public void onClick(InventoryClickEvent clickEvent) {
        Player clicker = (Player) clickEvent.getWhoClicked();
        // getPrevious finds the clicker's current menu through MenuManager and returns the menu at
        // the index before it.
        Menu previous = menuController.getPrevious(clicker);
        previous.showToPlayer(clicker);
    }
}
