package me.calnero.menuapi.items;

import me.calnero.menuapi.execution.OnClick;

import org.bukkit.Material;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class MenuItemFactory {

    // create a new MenuItem
    public static MenuItem createItem(ItemStack item, OnClick onClick) {
        return BasicItem.create(item, onClick);
    }

    // create a new MenuItem from a basic Material
    public static MenuItem createItem(Material material, OnClick onClick) {
        return BasicItem.create(new ItemStack(material), onClick);
    }

    // create a new MenuItem from a basic Material with a custom name
    public static MenuItem createItem(String name, Material material, OnClick onClick) {
        return BasicItem.create(name, new ItemStack(material), onClick);
    }

    // create a new MenuItem from an existing ItemMeta
    public static MenuItem createItem(ItemMeta meta, Material material, OnClick onClick) {
        // The meta goes onto a fresh single-item stack of the given material, which then passes
        // through ItemBuilder like the other overloads.
        ItemStack item = new ItemStack(material);
        item.setItemMeta(meta);

        return BasicItem.create(item, onClick);
    }
}
