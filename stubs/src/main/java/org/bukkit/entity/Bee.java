// Stand-in for a bee.
package org.bukkit.entity;

import org.bukkit.Location;

public class Bee {
    final Location location;
    boolean nectar;
    public int anger;

    /**
     * Bukkit's Bee is an interface, not constructible.
     */
    public Bee(Location location, boolean nectar) {
        this.location = location;
        this.nectar = nectar;
    }

    public Location getLocation() { return location; }

    public boolean hasNectar() { return nectar; }

    public void setHasNectar(boolean nectar) { this.nectar = nectar; }

    public void setAnger(int anger) { this.anger = anger; }
}
