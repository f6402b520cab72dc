package me.calnero.menuapi.manager;

import com.google.common.collect.Maps;

import java.util.Map;
import java.util.UUID;

import me.calnero.menuapi.types.Menu;

import org.bukkit.entity.Player;

/**
 * Responsible for handling player menus. Keeps track of a players menu.
 */
public class MenuManager {

    /**
     * Keyed by player UUID and holds only the last menu shown; entries are overwritten here but
     * never removed.
     */
    private final Map<UUID, Menu> playerMenuMap = Maps.newHashMap();

    /**
     * assign a menu to a player.
     */
    public void setPlayerMenu(Player player, Menu menu) {
        playerMenuMap.put(player.getUniqueId(), menu);
    }

    /**
     * get a player menu
     */
    public Menu getMenu(Player player) {
        // Null if no menu was ever shown to this player.
        return playerMenuMap.get(player.getUniqueId());
    }
}
