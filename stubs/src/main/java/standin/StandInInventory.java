// Stand-in for the Bukkit host (stubs/): lets MenuAPI run without a Minecraft server.
package standin;

import java.util.Arrays;
import java.util.HashMap;

import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.PlayerInventory;

/** Serves both menus' inventories and players' own. */
public class StandInInventory implements PlayerInventory {

    private final ItemStack[] slots;
    private final String title;

    public StandInInventory(int size, String title) {
        this.slots = new ItemStack[size];
        this.title = title;
    }

    @Override
    public int getSize() {
        return slots.length;
    }

    @Override
    public String getTitle() {
        return title;
    }

    @Override
    public ItemStack getItem(int index) {
        return slots[index];
    }

    @Override
    public void setItem(int index, ItemStack item) {
        slots[index] = item;
    }

    @Override
    public HashMap<Integer, ItemStack> addItem(ItemStack... items) {
        HashMap<Integer, ItemStack> left = new HashMap<>();
        for (int i = 0; i < items.length; i++) {
            // Only empty slots are filled; Bukkit's addItem first tops up similar stacks that are
            // not yet full.
            int empty = Arrays.asList(slots).indexOf(null);
            if (empty < 0) {
                left.put(i, items[i]);
            } else {
                slots[empty] = items[i];
            }
        }
        return left;
    }

    @Override
    public void remove(ItemStack item) {
        for (int i = 0; i < slots.length; i++) {
            if (item.equals(slots[i])) {
                slots[i] = null;
            }
        }
    }

    @Override
    public ItemStack[] getContents() {
        return slots.clone();
    }

    @Override
    public void setContents(ItemStack[] items) {
        System.arraycopy(items, 0, slots, 0, items.length);
    }
}
