// Stand-in for the Bukkit API (stubs/): only what MenuAPI and its host need.
package org.bukkit.inventory;

public interface PlayerInventory extends Inventory {
}
