// Stand-in for a block of a game world.
package org.bukkit.block;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.World;

public class Block {
    final Location location;
    Material type;

    public Block(Location location, Material type) {
        this.location = location;
        this.type = type;
    }

    public Location getLocation() { return location; }

    public World getWorld() { return location.getWorld(); }

    public Material getType() { return type; }

    /**
     * Only this object changes; Bukkit changes the world's block.
     */
    public void setType(Material type) { this.type = type; }
}
