/*
 * Checks a MenuController built over three menus. Each menu is expected to point back to the
 * controller, and every menu but the first gets a BackItem in its last slot. The controller should
 * also track the player's current menu for getNext and getPrevious. The test clicks the back item,
 * expecting the previous menu to open and be recorded, and adds a fourth menu that then becomes
 * the next after the third.
 */
package me.calnero.menuapi.types;

import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import me.calnero.menuapi.MenuAPI;
import me.calnero.menuapi.ServerTestBase;
import me.calnero.menuapi.items.BackItem;

import org.junit.jupiter.api.Test;

import standin.StandInPlayer;

class MenuControllerTest extends ServerTestBase {

    @Test
    void chainsMenusWithBackItemsAndSteps() {
        Menu first = new Menu(9, "First");
        Menu second = new Menu(9, "Second");
        Menu third = new Menu(18, "Third");
        MenuController controller = new MenuController(List.of(first, second, third)) {};
        StandInPlayer player = new StandInPlayer();

        for (Menu menu : List.of(first, second, third)) {
            assertSame(controller, menu.getController());
        }
        assertNull(first.getMenuItemBySlot(8));
        assertInstanceOf(BackItem.class, second.getMenuItemBySlot(8));
        // Slot 17 is the last slot of the 18-slot third menu, just as slot 8 is the last of a
        // nine-slot menu.
        assertInstanceOf(BackItem.class, third.getMenuItemBySlot(17));

        controller.showFirstMenu(player);
        assertSame(first.getInventory(), player.getOpenInventory().getTopInventory());
        assertSame(first, MenuAPI.getMenuManager().getMenu(player));
        assertSame(second, controller.getNext(player));

        third.showToPlayer(player);
        assertSame(second, controller.getPrevious(player));
        // The click on the back item is expected to be cancelled and to move the player from the
        // third menu back to the second.
        assertTrue(click(player, third.getInventory(), 17).isCancelled());
        assertSame(second.getInventory(), player.getOpenInventory().getTopInventory());
        assertSame(second, MenuAPI.getMenuManager().getMenu(player));

        Menu fourth = new Menu(9, "Fourth");
        controller.addMenu(fourth);
        third.showToPlayer(player);
        assertSame(fourth, controller.getNext(player));
    }
}
