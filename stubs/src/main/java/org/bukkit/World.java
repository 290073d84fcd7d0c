// Stand-in for a game world: it prints what a player would see and hear, and keeps the last drop.
package org.bukkit;

import org.bukkit.inventory.ItemStack;

public class World {
    public enum Environment { NORMAL, NETHER }

    Environment environment = Environment.NORMAL;
    ItemStack dropped;

    public Environment getEnvironment() { return environment; }

    public void spawnParticle(Particle particle, Location at, int count) {
        System.out.println("particle " + particle + " x" + count + " at " + at);
    }

    public void playSound(Location at, Sound sound, float volume, float pitch) {
        System.out.println("sound " + sound + " at " + at);
    }

    /**
     * No random offset or returned Item, unlike Bukkit.
     */
    public void dropItemNaturally(Location at, ItemStack item) {
        dropped = item;
        System.out.println("drop at " + at + ": " + item + ", " + item.getItemMeta());
    }
}
