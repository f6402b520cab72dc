// Stand-in for the Bukkit API (stubs/): only what MenuAPI and its host need.
package org.bukkit.inventory;

import java.util.HashMap;

public interface Inventory {

    int getSize();

    String getTitle();

    ItemStack getItem(int index);

    void setItem(int index, ItemStack item);

    /** Puts each stack in the first empty slot; the stacks that found none are returned by index. */
    HashMap<Integer, ItemStack> addItem(ItemStack... items);

    /** Empties every slot whose stack equals the given one. */
    void remove(ItemStack item);

    ItemStack[] getContents();

    void setContents(ItemStack[] items);
}
