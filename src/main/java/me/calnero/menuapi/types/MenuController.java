package me.calnero.menuapi.types;

import com.google.common.collect.Lists;

import java.util.List;

import me.calnero.menuapi.MenuAPI;
import me.calnero.menuapi.items.BackItem;

import org.bukkit.entity.HumanEntity;
import org.bukkit.entity.Player;

/**
 * Keeps an ordered list of menus and navigates players between them.
 * Every menu but the first gets a back item in its last slot.
 */
public abstract class MenuController {

    protected List<Menu> menus;


    /**
     * Gives every menu this controller and, except the first, a BackItem in its last slot,
     * replacing anything already there.
     */
    public MenuController(List<Menu> menus) {
        List<Menu> modifiedMenus = Lists.newArrayList();
        for (Menu menu : menus) {
            menu.setController(this);
            modifiedMenus.add(menu);
            // Compared with equals against the first element, so if the first menu appears again
            // later in the list, that copy also gets no back item.
            if (!menus.get(0).equals(menu))
                menu.addItem(menu.getSize() - 1, new BackItem(this));
        }
        this.menus = modifiedMenus;
    }

    public Menu getNext(Player player) {
        // If the player's current menu is not in the list, indexOf gives -1, so this returns the
        // first menu. On the last menu there is no next one, so the last menu is returned again.
        int index = this.menus.indexOf(MenuAPI.getMenuManager().getMenu(player));
        index += 1;
        return menus.get(Math.min(index, menus.size() - 1));
    }

    public Menu getPrevious(Player player) {
        int index = this.menus.indexOf(MenuAPI.getMenuManager().getMenu(player));
        index -= 1;
        return menus.get(index);
    }

    /**
     * Menus added here get neither this controller nor a back item.
     */
    public void addMenu(Menu menu) {
        this.menus.add(menu);
    }

    public void showFirstMenu(HumanEntity... humanEntities) {
        for (HumanEntity entity : humanEntities)
            showFirstMenu((Player) entity);
    }

    public void showFirstMenu(Player... players) {
        for (Player player : players) {
            player.openInventory(menus.get(0).getInventory());
            // Records the first menu as current so getNext and getPrevious can start from it.
            MenuAPI.getMenuManager().setPlayerMenu(player, menus.get(0));
        }
    }
}
