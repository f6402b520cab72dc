// Stand-in for the Bukkit host (stubs/): lets MenuAPI run without a Minecraft server.
package standin;

import java.util.UUID;

import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryView;
import org.bukkit.inventory.PlayerInventory;

public class StandInPlayer implements Player {

    private final UUID uniqueId = UUID.randomUUID();
    private final PlayerInventory inventory = new StandInInventory(36, "Inventory");
    private InventoryView openInventory = new InventoryView(inventory);

    @Override
    public UUID getUniqueId() {
        return uniqueId;
    }

    @Override
    public PlayerInventory getInventory() {
        return inventory;
    }

    @Override
    public InventoryView openInventory(Inventory inventory) {
        // Fires no close or open event, unlike Bukkit, which closes the prior view first.
        openInventory = new InventoryView(inventory);
        return openInventory;
    }

    @Override
    public InventoryView getOpenInventory() {
        return openInventory;
    }
}
