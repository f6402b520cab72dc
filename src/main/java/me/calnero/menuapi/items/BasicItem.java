/*
 * Menu item that pairs a fixed ItemStack with an OnClick action run on each click. The create
 * factories first pass the stack through ItemBuilder, optionally setting its display name.
 */
package me.calnero.menuapi.items;

import me.calnero.menuapi.execution.OnClick;
import me.calnero.menuapi.util.ItemBuilder;

import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.inventory.ItemStack;

public class BasicItem implements MenuItem {

    ItemStack item;
    OnClick onClick;

    public BasicItem(ItemStack item, OnClick onClick) {
        this.item = item;
        this.onClick = onClick;
    }

    //initialize an item with a specific name
    public static BasicItem create(String name, ItemStack item, OnClick onClick) {
        return new BasicItem(new ItemBuilder(item).setName(name).getItem(), onClick);
    }

    // initialize an item
    public static BasicItem create(ItemStack item, OnClick onClick) {
        return new BasicItem(new ItemBuilder(item).getItem(), onClick);
    }

    @Override
    public ItemStack getItem() {
        return item;
    }

    @Override
    public void onClick(InventoryClickEvent clickEvent) {
        // Menu cancels the event after this returns, so the action does not have to.
        onClick.execute(clickEvent);
    }
}
