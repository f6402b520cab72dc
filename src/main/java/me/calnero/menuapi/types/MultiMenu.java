/*
 * Splits a menu into separate page Menus joined by next and back buttons. The constructors fill
 * the page list with 18-slot placeholder pages or with given Pages, then updateMenus puts buttons
 * on every page. Opening this menu opens its first page and records that page in MenuManager, so
 * the page's own listener handles clicks. setMenu grows the list with placeholder pages when
 * needed and reruns updateMenus, which rewrites the button slots.
 */
package me.calnero.menuapi.types;

import com.google.common.collect.Lists;

import java.util.List;

import me.calnero.menuapi.MenuAPI;
import me.calnero.menuapi.items.MenuItemFactory;
import me.calnero.menuapi.util.ItemBuilder;

import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.inventory.ItemStack;

public class MultiMenu extends Menu {

    /**
     * Each placeholder page is a new menu of its own, so buttons set on one page stay on it.
     */
    private static Menu emptyMenu() {
        return new Menu(18, "EMPTY MENU");
    }

    private List<Menu> menus;

    /**
     * Button templates. Field initializers run right after super(), so these exist before the
     * constructor calls updateMenus.
     */
    ItemStack next = new ItemBuilder(Material.ARROW).setName(ChatColor.RED + "Next Page").getItem();
    ItemStack back = new ItemBuilder(Material.APPLE).setName(ChatColor.RED + "Previous Page").getItem();

    public MultiMenu(int size, String name) {
        this(size, name, 1);
    }

    public MultiMenu(int size, String name, int pages) {
        super(size, name);

        // Zero becomes one page; a negative count leaves the list empty, which showToPlayer
        // checks.
        if (pages == 0)
            pages = 1;

        menus = Lists.newArrayList();
        for (int i = 0; i < pages; i++) {
            menus.add(i, emptyMenu());
        }

        updateMenus();
    }



    @Override
    public void showToPlayer(Player... players) {

        if (!this.menus.isEmpty() && this.menus.get(0) != null && this.menus.get(0).getInventory() != null) {
            for (Player player : players) {
                player.openInventory(this.menus.get(0).getInventory());
                MenuAPI.getMenuManager().setPlayerMenu(player, this.menus.get(0));
            }
        }
    }

    public MultiMenu(int size, String name, List<Page> pages) {
        super(size, name);

        menus = Lists.newArrayList();
        for (Page page : pages)
            this.menus.add(page);

        updateMenus();
    }

    public Menu getMenu(int slot) {
        return this.menus.get(slot);
    }

    public List<Menu> getMenus() {
        return this.menus;
    }

    public void setMenu(int slot, Menu menu) {
        // Example: with 3 pages, setMenu(4, m) resizes by 4 - 2 = 2 to five pages, then sets index
        // 4; setMenu(2, m) resizes by 0.
        if (this.menus.size() - 1 <= slot) {
            resizeMenus(slot - (this.menus.size() - 1));
        }

        this.menus.set(slot, menu);
        updateMenus();
    }

    /*
     * insert back and next buttons on appropriate menus
     * when adding to a multimenu add the back or next
     * buttons and then call this method
     */
    private void updateMenus() {

        for (Menu menu : this.menus) {
            int index = this.menus.indexOf(menu);
            // For an 18-slot page, next goes in slot 17 and back in slot 9, the first slot of the
            // bottom row of 9.
            int indexSize = menu.getSize() - 1;

            // The last page's next button and the first page's back button lead to the page
            // itself.
            Menu next = this.menus.size() - 1 == index ? menu : this.menus.get(index + 1);
            Menu back = index == 0 ? menu : this.menus.get(index - 1);

            //add next button
            menu.addItem(indexSize, MenuItemFactory.createItem(this.next, (clickEvent) -> {
                next.showToPlayer((Player) clickEvent.getWhoClicked());
            }));

            //add back button
            menu.addItem(indexSize - 8, MenuItemFactory.createItem(this.back, (clickEvent -> {
                back.showToPlayer((Player) clickEvent.getWhoClicked());
            })));
        }
    }

    //resize menus
    private void resizeMenus(int resize_num) {

        // Copies the current pages into a longer array, fills the new tail with placeholder pages
        // and replaces the list.
        Menu[] menus = new Menu[this.menus.size() + resize_num];

        //copy existing menus to array
        System.arraycopy(this.menus.toArray(), 0, menus, 0, this.menus.size());

        //fill remaining slots with dummy menu
        for (int i = this.menus.size(); i < menus.length; i++) {
            menus[i] = emptyMenu();
        }

        this.menus = Lists.newArrayList(menus);

    }

    @Override
    public void onClick(InventoryClickEvent clickEvent) {
        super.onClick(clickEvent);
        if (clickEvent.getCurrentItem() != null) {
            // Cancels clicks on any stack equal to a button template, even when cancelClick is
            // off.
            if (clickEvent.getCurrentItem().equals(next) || clickEvent.getCurrentItem().equals(back)) {
                clickEvent.setCancelled(true);
            }
        }
    }
}
