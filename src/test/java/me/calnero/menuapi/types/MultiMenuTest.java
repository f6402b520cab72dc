/*
 * Checks MultiMenu paging: empty pages built from a count, buttons that open the neighbouring
 * page, and setMenu placing pages at an index with "EMPTY MENU" pages filling any gap. It also
 * checks Page ordering by the number in its title, and cloning. Navigation is driven by clicks on
 * button slots. Each result is then checked against the player's open inventory and the manager's
 * record.
 */
package me.calnero.menuapi.types;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertSame;

import java.util.ArrayList;
import java.util.List;

import me.calnero.menuapi.MenuAPI;
import me.calnero.menuapi.ServerTestBase;

import org.bukkit.ChatColor;
import org.junit.jupiter.api.Test;

import standin.StandInPlayer;

class MultiMenuTest extends ServerTestBase {

    private final StandInPlayer player = new StandInPlayer();

    private static String buttonName(Menu page, int slot) {
        return page.getInventory().getItem(slot).getItemMeta().getDisplayName();
    }

    @Test
    void placeholderPagesGetButtonsAndPageZeroOpens() {
        MultiMenu menu = new MultiMenu(9, "Shop", 2);
        Menu first = menu.getMenu(0);
        Menu second = menu.getMenu(1);

        assertNotSame(first, second);
        // The buttons sit at slots 9 and 17, so each generated page has at least 18 slots,
        // whatever the first constructor argument.
        assertEquals(ChatColor.RED + "Next Page", buttonName(first, 17));
        assertEquals(ChatColor.RED + "Previous Page", buttonName(first, 9));
        menu.showToPlayer(player);
        assertSame(first.getInventory(), player.getOpenInventory().getTopInventory());
        assertSame(first, MenuAPI.getMenuManager().getMenu(player));
        click(player, first.getInventory(), 17);
        assertSame(second.getInventory(), player.getOpenInventory().getTopInventory());
    }

    @Test
    void nextAndPreviousButtonsOpenNeighbouringPages() {
        List<Page> pages = List.of(new Page(18, "Page 1"), new Page(18, "Page 2"), new Page(18, "Page 3"));
        MultiMenu menu = new MultiMenu(9, "Book", pages);

        menu.showToPlayer(player);
        // On these 18-slot pages, slot 17 is Next Page and slot 9 is Previous Page.
        click(player, pages.get(0).getInventory(), 17);
        assertSame(pages.get(1).getInventory(), player.getOpenInventory().getTopInventory());
        click(player, pages.get(1).getInventory(), 17);
        // A Next click on the last page is expected to leave the player there, as the manager
        // check that follows shows.
        click(player, pages.get(2).getInventory(), 17);
        assertSame(pages.get(2), MenuAPI.getMenuManager().getMenu(player));
        click(player, pages.get(2).getInventory(), 9);
        assertSame(pages.get(1).getInventory(), player.getOpenInventory().getTopInventory());
    }

    @Test
    void setMenuPutsThePageAtItsIndexAndKeepsTheOthers() {
        Page a = new Page(9, "Page 1");
        Page b = new Page(9, "Page 2");
        Page c = new Page(9, "Page 3");
        Menu x = new Menu(9, "X");
        MultiMenu menu = new MultiMenu(9, "Book", List.of(a, b));

        menu.setMenu(2, c);
        assertEquals(List.of(a, b, c), menu.getMenus());
        menu.setMenu(0, x);
        assertEquals(List.of(x, b, c), menu.getMenus());
        // Index 4 lies past the end of the list (size 3), so index 3 is expected to be filled with
        // an empty page.
        menu.setMenu(4, a);
        Menu placeholder = menu.getMenu(3);
        assertEquals(List.of(x, b, c, placeholder, a), menu.getMenus());
        assertEquals("EMPTY MENU", placeholder.getName());
        assertSame(a, menu.getMenu(4));

        a.showToPlayer(player);
        // On this nine-slot page, a click on slot 0 is expected to go back to index 3, the empty
        // page.
        click(player, a.getInventory(), 0);
        assertSame(placeholder.getInventory(), player.getOpenInventory().getTopInventory());
    }

    @Test
    void pagesSortByTheNumberInTheirTitlesAndClone() throws CloneNotSupportedException {
        Page ten = new Page(9, "Page 10");
        Page two = new Page(9, "Page 2");
        Page one = new Page(9, "Page 1");
        List<Page> pages = new ArrayList<>(List.of(ten, two, one));
        // A null comparator sorts by Page's natural order, which is expected to compare title
        // numbers as numbers: 1, 2, 10, not the string order 1, 10, 2.
        pages.sort(null);
        assertEquals(List.of(one, two, ten), pages);

        Page copy = ten.clone();
        assertNotSame(ten, copy);
        assertEquals("Page 10", copy.getInventory().getTitle());
    }
}
