package me.calnero.menuapi.types;

import com.google.common.collect.Maps;

import java.util.Collection;
import java.util.Iterator;
import java.util.Map;
import java.util.UUID;

import me.calnero.menuapi.MenuAPI;
import me.calnero.menuapi.execution.OnChat;
import me.calnero.menuapi.items.MenuItem;

import org.bukkit.Bukkit;
import org.bukkit.craftbukkit.libs.jline.internal.Nullable;
import org.bukkit.entity.HumanEntity;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.inventory.InventoryCloseEvent;
import org.bukkit.event.player.AsyncPlayerChatEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;

/**
 * Basic menu class. Wraps a single inventory and dispatches clicks and chat
 * input to its MenuItems.
 */

public class Menu implements Listener {


    private Inventory inventory;            // Inventory created when the menu is initialized.
    private Map<Integer, MenuItem> menuItems;  // map of MenuItems and their assigned slots
    private int size;                              // size of the inventory in slots.
    private String name;                           // name of the inventory.
    private MenuController controller;             // MenuControllers can pass a reference to themselves,
    // defaults to null
    private UUID uuid;                             // unique id of this menu
    /**
     * Defaults to true: any click inside this menu's inventory is cancelled, including clicks on
     * empty slots.
     */
    private boolean cancelClick = true;

    public Menu(int size, String name) {
        this.size = size;
        this.name = name;
        this.inventory = Bukkit.createInventory(null, size, name);
        this.menuItems = Maps.newHashMap();
        this.uuid = UUID.randomUUID();

        // Each Menu is its own listener, so every instance receives all click, chat and close
        // events on the server and has to filter by its own inventory. This requires the plugin to
        // be enabled.
        MenuAPI.getInstance().getServer().getPluginManager().registerEvents(this, MenuAPI.getInstance());
    }

    /**
     * Returns the size of the inventory
     */
    public int getSize() {
        return this.size;
    }

    /**
     * Changes the size of the inventory. This is a generally transparent change but resets the contents
     * of the inventory.
     */
    public void setSize(int size) {
        this.size = size;
        // menuItems is left unchanged; items must be added again to appear in the new, empty
        // inventory.
        this.inventory = Bukkit.createInventory(null, size, this.name);
    }

    /**
     * Returns the name of the inventory
     */
    public String getName() {
        return this.name;
    }

    /**
     * Changes the name of the inventory. This is a generally transparent change as it keeps the inventory contents.
     */
    public void setName(String name) {
        this.name = name;
        // A Bukkit inventory title is fixed when the inventory is created, so a new inventory is
        // built and the old contents are copied into it.
        Inventory inventory = Bukkit.createInventory(null, this.getSize(), name);
        inventory.setContents(this.inventory.getContents());
        this.inventory = inventory;
    }

    /**
     * Returns the inventory.
     */
    public Inventory getInventory() {
        return this.inventory;
    }

    /**
     * Sets the inventory.
     * Overrides the existing current inventory, warning unknown results, consider @setName()
     */
    public void setInventory(Inventory inventory) {
        this.inventory = inventory;
    }

    /**
     * Returns the menu controller, null if there is none
     */
    public MenuController getController() {
        return this.controller;
    }

    public void setController(MenuController menuController) {
        this.controller = menuController;
    }

    /**
     * Returns the item in the specified slot.
     */
    public MenuItem getMenuItemBySlot(int slot) {
        return this.menuItems.get(slot);
    }

    /**
     * Returns a collection of the MenuItems
     */
    public Collection<MenuItem> getMenuItems() {
        // This is a view backed by the map, so later map changes show through.
        return this.menuItems.values();
    }

    /**
     * Returns the map with MenuItems and their
     * assigned slot
     */
    public Map<Integer, MenuItem> getMenuItemMap() {
        // Returns the live map, not a copy.
        return this.menuItems;
    }

    public void setMenuItems(Map<Integer, MenuItem> map) {
        this.menuItems = map;
    }

    /**
     * Returns the menus unique id
     */
    public UUID getUUID() {
        return this.uuid;
    }


    public void setCancelClick(boolean cancelClick) {
        this.cancelClick = cancelClick;
    }

    /**
     * Returns if the menu should cancel any click event in the inventory.
     */
    public boolean cancelClick() {
        return this.cancelClick;
    }

    /**
     * Adds an item to the inventory in the specified slot
     */
    public void addItem(int slot, MenuItem menuItem) {
        this.addItem(slot, menuItem, null);
    }

    /**
     * Adds an item to the inventory.
     */
    public void addItem(MenuItem menuItem) {
        // Inventory.addItem chooses the slot itself, so the slot is found afterwards by scanning
        // for an equal stack.
        this.inventory.addItem(menuItem.getItem());
        for (int i = 0; i < this.inventory.getContents().length; i++) {
            // Every scanned slot holding an equal stack is mapped to this MenuItem, including
            // slots filled earlier with the same stack.
            if (this.inventory.getItem(i) != null && this.inventory.getItem(i).equals(menuItem.getItem()))
                this.menuItems.put(i, menuItem);
        }
    }

    /**
     * Adds an item to the inventory in the specified slot.
     */
    public <T> void addItem(int slot, MenuItem menuItem, @Nullable T data) {
        // Data reaches the item only when it is non-null and the item implements Container;
        // otherwise it is ignored.
        if (data != null) {
            if (menuItem instanceof Container) {
                ((Container) menuItem).setData(data);
            }
        }
        // Replaces whatever stack and MenuItem were already in the slot.
        this.inventory.setItem(slot, menuItem.getItem());
        menuItems.put(slot, menuItem);
    }

    /**
     * Removes an item from the inventory and its meta from the hashmap
     */
    public void removeItem(MenuItem menuItem) {
        // Removing through the iterator keeps the walk valid; every entry with a similar stack is
        // removed, not only this instance.
        Iterator<Map.Entry<Integer, MenuItem>> menuIterator = menuItems.entrySet().iterator();
        while (menuIterator.hasNext()) {
            Map.Entry<Integer, MenuItem> itemEntry = menuIterator.next();
            MenuItem item = itemEntry.getValue();
            if (menuItem.getItem().isSimilar(item.getItem())) {
                // Inventory.remove clears every stack equal to this one, in any slot.
                this.getInventory().remove(item.getItem());
                menuIterator.remove();
            }
        }
    }

    /**
     * Displays the inventory to players
     */
    public void showToPlayer(HumanEntity... humanEntities) {
        for (HumanEntity player : humanEntities) {
            // Each entity is cast to Player; a HumanEntity that is not a Player throws
            // ClassCastException.
            showToPlayer((Player) player);
        }
    }

    /**
     * Displays the inventory to players
     */
    public void showToPlayer(Player... players) {
        if (this.inventory != null) {
            for (Player player : players) {
                player.openInventory(this.inventory);
                // Records this menu as the player's current one, which MenuController and BackItem
                // navigation read.
                MenuAPI.getMenuManager().setPlayerMenu(player, this);
            }
        }
    }

    /**
     * Holds players whose last click here was on an OnChat item; their chat goes to that item
     * until it calls back or they type cancel.
     */
    private Map<UUID, MenuItem> handlingChat = Maps.newConcurrentMap();


    public Map<UUID, MenuItem> getHandlingChat() {
        return this.handlingChat;
    }

    @EventHandler
    public void onClickExecute(InventoryClickEvent clickEvent) {
        this.onClick(clickEvent);
    }

    /**
     * Handles a click of the inventory and performs the on click of the menu item
     */
    public void onClick(InventoryClickEvent clickEvent) {
        // Every Menu sees every click, so the inventory check keeps other menus from reacting.
        // Clicks in the player's own inventory are ignored.
        if (clickEvent.getClickedInventory() != null
                && this.inventory.equals(clickEvent.getClickedInventory())
                && !clickEvent.getClickedInventory().equals(clickEvent.getWhoClicked().getInventory())) {

            // Clicks on a mapped slot are cancelled even when cancelClick is false.
            if (this.menuItems.get(clickEvent.getSlot()) != null) {
                MenuItem menuItem = this.menuItems.get(clickEvent.getSlot());
                menuItem.onClick(clickEvent);

                // A later click on another OnChat item replaces this entry for the player.
                if (menuItem instanceof OnChat) {
                    handlingChat.put(clickEvent.getWhoClicked().getUniqueId(), menuItem);
                }
                clickEvent.setCancelled(true);
            }

            if (this.cancelClick) {
                clickEvent.setCancelled(true);
            }
        }
    }


    @EventHandler
    public void onChatExecute(AsyncPlayerChatEvent chatEvent) {
        this.onChat(chatEvent);
    }

    public void onChat(AsyncPlayerChatEvent chatEvent) {

        Player player = chatEvent.getPlayer();
        // AsyncPlayerChatEvent can fire off the main server thread, and the OnChat handler runs on
        // that same thread.
        if (handlingChat.get(player.getUniqueId()) != null) {

            // cancel player chat because they are inputting information for a menu item, it cancels their chat
            chatEvent.setCancelled(true);

            MenuItem item = handlingChat.get(player.getUniqueId());

            if (item instanceof OnChat) {

                // Typing cancel, in any letter case, ends capture without calling the item.
                if (chatEvent.getMessage().equalsIgnoreCase("cancel")) {

                    handlingChat.remove(player.getUniqueId());
                    return;
                }
                ((OnChat) item).onChat(chatEvent, () -> {

                    handlingChat.remove(player.getUniqueId());

                });
            }

        }
    }

    @EventHandler
    public void onCloseEvent(InventoryCloseEvent closeEvent) {
        this.onClose(closeEvent);
    }

    /**
     * Does nothing by default and is meant to be overridden. It fires for every inventory close on
     * the server, not only for this menu.
     */
    public void onClose(InventoryCloseEvent closeEvent) {}

}
