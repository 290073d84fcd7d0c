// Stand-in for the game server's item stack: all but air carry a potion meta here.
package org.bukkit.inventory;

import org.bukkit.Material;
import org.bukkit.inventory.meta.PotionMeta;

public class ItemStack {
    Material type;
    int amount;
    PotionMeta meta = new PotionMeta();

    public ItemStack(Material type) { this(type, 1); }

    public ItemStack(Material type, int amount) {
        this.type = type;
        this.amount = amount;
    }

    public Material getType() { return type; }

    public int getAmount() { return amount; }

    public void setAmount(int amount) {
        this.amount = amount;
        if (amount <= 0) type = Material.AIR;
    }

    /**
     * Every non-air item gets this PotionMeta; Bukkit gives glass bottles plain ItemMeta.
     */
    public PotionMeta getItemMeta() { return type == Material.AIR ? null : meta; }

    public void setItemMeta(PotionMeta meta) { this.meta = meta; }

    public String toString() {
        String name = meta.getDisplayName();
        return type + " x" + amount + (name.isEmpty() ? "" : " named " + name);
    }
}
