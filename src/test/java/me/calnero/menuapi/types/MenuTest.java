/*
 * Exercises Menu on the shared server. It places items by slot or in the first free slot, hands
 * data to Container items, removes items, and renames and resizes the menu. It also routes clicks,
 * chat and close events, each fired as a server event. JUnit makes a new instance for each test,
 * so every test gets a fresh player and click list. Holder keeps the data it receives, and Input
 * logs chat lines and reports success on "done".
 */
package me.calnero.menuapi.types;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import me.calnero.menuapi.MenuAPI;
import me.calnero.menuapi.ServerTestBase;
import me.calnero.menuapi.execution.OnChat;
import me.calnero.menuapi.items.BasicItem;
import me.calnero.menuapi.items.MenuItem;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.entity.HumanEntity;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.inventory.InventoryCloseEvent;
import org.bukkit.event.player.AsyncPlayerChatEvent;
import org.bukkit.inventory.ItemStack;
import org.junit.jupiter.api.Test;

import standin.StandInPlayer;

class MenuTest extends ServerTestBase {

    /**
     * Every BasicItem made by item() appends its click events here, so the list's size counts
     * handler runs across one test.
     */
    private final List<InventoryClickEvent> clicks = new ArrayList<>();
    private final StandInPlayer player = new StandInPlayer();

    private BasicItem item(Material material) {
        return new BasicItem(new ItemStack(material), clicks::add);
    }

    static class Holder extends BasicItem implements Container<String> {
        String data;

        Holder() {
            super(new ItemStack(Material.PAPER), event -> {});
        }

        /**
         * Stores whatever Menu passes in, so a test can tell whether setData was called and with
         * what.
         */
        @Override
        public void setData(String data) {
            this.data = data;
        }
    }

    static class Input extends BasicItem implements OnChat {
        final List<String> lines = new ArrayList<>();

        Input() {
            super(new ItemStack(Material.PAPER), event -> {});
        }

        @Override
        public void onChat(AsyncPlayerChatEvent chatEvent, Callback callback) {
            lines.add(chatEvent.getMessage());
            // Only "done" calls onSuccess, which the chat test expects to end capture; every other
            // line is just recorded.
            if (chatEvent.getMessage().equals("done")) {
                callback.onSuccess();
            }
        }
    }

    @Test
    void buildsMenuMapsItemsAndShowsIt() {
        Menu menu = new Menu(9, "Shop");
        BasicItem stone = item(Material.STONE);
        Holder holder = new Holder();
        menu.addItem(0, stone);
        menu.addItem(1, holder, "price");
        // The apple is a plain BasicItem, not a Container, so the extra data has nowhere to go.
        menu.addItem(2, item(Material.APPLE), "ignored");
        BasicItem gem = item(Material.DIAMOND);
        // Added without a slot, the gem takes the first empty slot, which is slot 3 once slots 0
        // to 2 are filled.
        menu.addItem(gem);

        assertEquals("price", holder.data);
        assertSame(gem, menu.getMenuItemBySlot(3));
        assertEquals(gem.getItem(), menu.getInventory().getItem(3));
        assertEquals(4, menu.getMenuItemMap().size());
        assertTrue(menu.getMenuItems().contains(stone));

        StandInPlayer other = new StandInPlayer();
        menu.showToPlayer(player);
        menu.showToPlayer((HumanEntity) other);
        for (StandInPlayer shown : List.of(player, other)) {
            assertSame(menu.getInventory(), shown.getOpenInventory().getTopInventory());
            assertSame(menu, MenuAPI.getMenuManager().getMenu(shown));
        }
    }

    @Test
    void dataReachesOnlyContainersAndOnlyWhenGiven() {
        Menu menu = new Menu(9, "Data");
        Holder holder = new Holder();
        holder.data = "kept";
        menu.addItem(0, holder);
        // Null data is expected to leave the holder's data alone, just as adding with no data at
        // all does.
        menu.addItem(1, holder, null);
        assertEquals("kept", holder.data);
        menu.addItem(2, holder, "set");
        assertEquals("set", holder.data);
    }

    @Test
    void addItemMapsTheLastSlot() {
        Menu menu = new Menu(9, "Full");
        for (int slot = 0; slot < 8; slot++) {
            menu.addItem(slot, item(Material.STONE));
        }
        BasicItem last = item(Material.DIAMOND);
        // With slots 0 to 7 full, only slot 8 is free; the click that follows checks that the item
        // was mapped there and not merely placed.
        menu.addItem(last);

        assertSame(last, menu.getMenuItemBySlot(8));
        click(player, menu.getInventory(), 8);
        assertEquals(1, clicks.size());
    }

    @Test
    void removeItemClearsEveryEqualStackAndItsSlots() {
        Menu menu = new Menu(9, "Remove");
        BasicItem stone = item(Material.STONE);
        menu.addItem(0, stone);
        // This separate stone stack equals the first one, because StandInServer's stacks compare
        // only type and meta.
        menu.addItem(3, item(Material.STONE));
        menu.addItem(5, item(Material.APPLE));

        menu.removeItem(stone);

        assertNull(menu.getInventory().getItem(0));
        assertNull(menu.getInventory().getItem(3));
        // Both stone slots leave the map and the inventory; only the apple at slot 5 remains.
        assertEquals(Map.of(5, menu.getMenuItemBySlot(5)), menu.getMenuItemMap());
        assertEquals(Material.APPLE, menu.getInventory().getItem(5).getType());
    }

    @Test
    void setNameKeepsContentsAndSetSizeEmpties() {
        Menu menu = new Menu(9, "Old");
        menu.addItem(4, item(Material.STONE));

        menu.setName("New");
        assertEquals("New", menu.getInventory().getTitle());
        assertEquals(Material.STONE, menu.getInventory().getItem(4).getType());

        // Resizing is expected to give an inventory with the same title but none of the old
        // contents.
        menu.setSize(18);
        assertEquals(18, menu.getInventory().getSize());
        assertEquals("New", menu.getInventory().getTitle());
        assertNull(menu.getInventory().getItem(4));
    }

    @Test
    void clicksRunMappedItemsAndCancelOnlyInsideTheMenu() {
        Menu menu = new Menu(9, "Clicks");
        menu.addItem(0, item(Material.STONE));

        assertTrue(click(player, menu.getInventory(), 0).isCancelled());
        assertEquals(1, clicks.size());
        // Slot 1 is empty, yet with cancelClick on, the click is still cancelled.
        assertTrue(click(player, menu.getInventory(), 1).isCancelled());

        menu.setCancelClick(false);
        assertFalse(click(player, menu.getInventory(), 1).isCancelled());
        // Even with cancelClick off, a click on a mapped item is cancelled and its handler still
        // runs.
        assertTrue(click(player, menu.getInventory(), 0).isCancelled());
        assertEquals(2, clicks.size());

        menu.setCancelClick(true);
        // An inventory with the same title that is not the menu's own is left uncancelled, so the
        // menu matches by inventory rather than by name.
        assertFalse(click(player, Bukkit.createInventory(null, 9, "Clicks"), 0).isCancelled());
        assertFalse(click(player, player.getInventory(), 0).isCancelled());
        assertEquals(2, clicks.size());
    }

    @Test
    void chatGoesToTheClickedInputUntilSuccess() {
        Menu menu = new Menu(9, "Chat");
        Input input = new Input();
        menu.addItem(0, input);
        StandInPlayer other = new StandInPlayer();
        assertFalse(chat(player, "before").isCancelled());

        click(player, menu.getInventory(), 0);
        assertTrue(chat(player, "red").isCancelled());
        // Capture is per player: another player's chat is left untouched.
        assertFalse(chat(other, "hello").isCancelled());
        assertTrue(chat(player, "done").isCancelled());
        // Once "done" has reported success, capture has ended and chat is no longer cancelled.
        assertFalse(chat(player, "after").isCancelled());

        assertEquals(List.of("red", "done"), input.lines);
    }

    @Test
    void cancelInAnyCaseEndsChatCapture() {
        Menu menu = new Menu(9, "Cancel");
        Input input = new Input();
        menu.addItem(0, input);

        click(player, menu.getInventory(), 0);
        // The mixed case shows that the word cancel is matched ignoring case; the input never
        // receives it.
        assertTrue(chat(player, "CaNcEl").isCancelled());
        assertFalse(chat(player, "after").isCancelled());
        assertTrue(input.lines.isEmpty());
    }

    @Test
    void closeEventsReachOnClose() {
        List<InventoryCloseEvent> closes = new ArrayList<>();
        Menu menu = new Menu(9, "Close") {
            @Override
            public void onClose(InventoryCloseEvent closeEvent) {
                closes.add(closeEvent);
            }
        };
        menu.showToPlayer(player);
        // The event carries the player's current view, whose top inventory is the menu's.
        InventoryCloseEvent close = new InventoryCloseEvent(player.getOpenInventory());
        SERVER.callEvent(close);
        assertEquals(List.of(close), closes);
    }
}
