// Stand-in for the game server's location: a point in a world.
package org.bukkit;

public record Location(World getWorld, double x, double y, double z) {
    public int getBlockX() { return (int) Math.floor(x); }

    public int getBlockY() { return (int) Math.floor(y); }

    public int getBlockZ() { return (int) Math.floor(z); }

    /**
     * Bare coordinates; Bukkit's Location prints world, pitch and yaw too.
     */
    public String toString() { return x + " " + y + " " + z; }
}
