/*
 * Checks the plug-in's life cycle and the item factories on the shared StandInServer. One test
 * loads MenuAPI through plugin.yml, then enables, disables and re-enables it, expecting the static
 * instance and menu manager to be set only while it is enabled. The other test builds six items in
 * different ways, places each one in a menu and clicks it. It expects the item's type, its display
 * name and its click handler to come through.
 */
package me.calnero.menuapi;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;

import java.util.ArrayList;
import java.util.List;

import me.calnero.menuapi.items.BasicItem;
import me.calnero.menuapi.items.MenuItem;
import me.calnero.menuapi.items.MenuItemFactory;
import me.calnero.menuapi.types.Menu;

import org.bukkit.Material;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.plugin.Plugin;
import org.junit.jupiter.api.Test;

import standin.StandInPlayer;

class MenuAPITest extends ServerTestBase {

    @Test
    void serverLoadsThroughPluginYmlEnablesAndDisables() throws Exception {
        Plugin plugin = SERVER.loadPlugin();
        assertInstanceOf(MenuAPI.class, plugin);
        SERVER.enablePlugin(plugin);
        assertSame(plugin, MenuAPI.getInstance());
        assertNotNull(MenuAPI.getMenuManager());

        SERVER.disablePlugin(plugin);
        assertNull(MenuAPI.getInstance());
        assertNull(MenuAPI.getMenuManager());
        // Re-enables the plug-in so that tests running later on the shared server still find a
        // live instance and manager.
        SERVER.enablePlugin(plugin);
    }

    @Test
    void factoryAndBasicItemsKeepTypeAndNameAndRunTheirClick() {
        List<InventoryClickEvent> clicks = new ArrayList<>();
        ItemMeta meta = new ItemStack(Material.PAPER).getItemMeta();
        meta.setDisplayName("Note");
        MenuItem[] items = {
                MenuItemFactory.createItem(new ItemStack(Material.STONE), clicks::add),
                MenuItemFactory.createItem(Material.APPLE, clicks::add),
                MenuItemFactory.createItem("Gem", Material.DIAMOND, clicks::add),
                MenuItemFactory.createItem(meta, Material.PAPER, clicks::add),
                BasicItem.create("Rock", new ItemStack(Material.STONE), clicks::add),
                BasicItem.create(new ItemStack(Material.ARROW), clicks::add)};
        Material[] types = {Material.STONE, Material.APPLE, Material.DIAMOND, Material.PAPER, Material.STONE, Material.ARROW};
        // A null name is expected where none was given (entries 0, 1 and 5), because
        // StandInItemMeta starts with no display name.
        String[] names = {null, null, "Gem", "Note", "Rock", null};

        Menu menu = new Menu(9, "Items");
        StandInPlayer player = new StandInPlayer();
        for (int i = 0; i < items.length; i++) {
            assertEquals(types[i], items[i].getItem().getType());
            assertEquals(names[i], items[i].getItem().getItemMeta().getDisplayName());
            menu.addItem(i, items[i]);
            click(player, menu.getInventory(), i);
            // Each click appends exactly one event, so the event for item i sits at index i; a
            // click that ran no handler would shift every later check.
            assertSame(menu.getInventory(), clicks.get(i).getClickedInventory());
        }
        assertEquals(items.length, clicks.size());
    }
}
