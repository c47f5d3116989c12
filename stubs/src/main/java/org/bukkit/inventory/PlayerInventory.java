/* Stand-in for the Bukkit API, written for GameAdmin: only the members it calls. Not the real thing. */
package org.bukkit.inventory;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class PlayerInventory {

    private static final List<String> ARMOUR_SLOTS = List.of("_HELMET", "_CHESTPLATE", "_LEGGINGS", "_BOOTS");

    private final List<ItemStack> contents = new ArrayList<>();
    private final ItemStack[] armour = new ItemStack[ARMOUR_SLOTS.size()];

    /** The stand-in server's give line: an armour piece is worn when its slot is empty, the rest is stored. */
    public void give(ItemStack item) {
        for (int slot = 0; slot < armour.length; slot++) {
            if (item.getType().name().endsWith(ARMOUR_SLOTS.get(slot)) && armour[slot] == null) {
                armour[slot] = item;
                return;
            }
        }
        contents.add(item);
    }

    /** Empties the storage slots; armour stays on. */
    public void clear() {
        contents.clear();
    }

    public void setHelmet(ItemStack item) {
        armour[0] = item;
    }

    public void setChestplate(ItemStack item) {
        armour[1] = item;
    }

    public void setLeggings(ItemStack item) {
        armour[2] = item;
    }

    public void setBoots(ItemStack item) {
        armour[3] = item;
    }

    @Override
    public String toString() {
        return "inventory=" + contents + " armour=" + Arrays.toString(armour).replace("null", "AIR");
    }
}
