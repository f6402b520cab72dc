// Stand-in for the Bukkit API (stubs/): only what MenuAPI and its host need.
package org.bukkit.inventory;

/** What a player has open: here only the top inventory. */
public class InventoryView {

    private final Inventory topInventory;

    public InventoryView(Inventory topInventory) {
        this.topInventory = topInventory;
    }

    public Inventory getTopInventory() {
        return topInventory;
    }
}
