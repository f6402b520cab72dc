// Stand-in for the Bukkit API (stubs/): only what MenuAPI and its host need.
package org.bukkit.inventory.meta;

public interface ItemMeta extends Cloneable {

    String getDisplayName();

    void setDisplayName(String name);

    ItemMeta clone();
}
