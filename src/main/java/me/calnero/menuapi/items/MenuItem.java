/*
 * Slot content for a Menu: the stack shown and its click handler.
 */
package me.calnero.menuapi.items;

import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.inventory.ItemStack;

public interface MenuItem extends Cloneable {

    ItemStack getItem();

    void onClick(InventoryClickEvent event);

}
