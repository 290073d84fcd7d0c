// Stand-in for a player, who is its own inventory here (the main hand only); chat to it is printed.
package org.bukkit.entity;

import java.util.HashSet;
import java.util.Set;
import org.bukkit.Material;
import org.bukkit.inventory.ItemStack;

public class Player {
    public final Set<String> permissions = new HashSet<>();
    public ItemStack hand = new ItemStack(Material.AIR, 0);
    public boolean allowFlight, flying;

    public boolean hasPermission(String node) { return permissions.contains(node); }

    public Player getInventory() { return this; }

    public ItemStack getItemInMainHand() { return hand; }

    public void sendMessage(String message) { System.out.println("chat: " + message); }

    public void setAllowFlight(boolean allowFlight) { this.allowFlight = allowFlight; }

    /**
     * Bukkit throws here when flight is not allowed.
     */
    public void setFlying(boolean flying) { this.flying = flying; }
}
