// Stand-in for the Bukkit host (stubs/): lets MenuAPI run without a Minecraft server.
package standin;

import java.util.Objects;

import org.bukkit.inventory.meta.ItemMeta;

public class StandInItemMeta implements ItemMeta {

    private String displayName;

    @Override
    public String getDisplayName() {
        return displayName;
    }

    @Override
    public void setDisplayName(String name) {
        this.displayName = name;
    }

    @Override
    public StandInItemMeta clone() {
        try {
            return (StandInItemMeta) super.clone();
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }

    @Override
    public boolean equals(Object obj) {
        // Compares the display name only; Bukkit's meta also compares lore and enchantments.
        return obj instanceof StandInItemMeta && Objects.equals(displayName, ((StandInItemMeta) obj).displayName);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(displayName);
    }
}
