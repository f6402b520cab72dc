/*
 * Action run when a menu item is clicked, written as a lambda.
 */
package me.calnero.menuapi.execution;

import org.bukkit.event.inventory.InventoryClickEvent;

public interface OnClick {

    void execute(InventoryClickEvent clickEvent);

}
