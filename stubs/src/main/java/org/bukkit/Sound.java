// Stand-in for the game server's sounds.
package org.bukkit;

public enum Sound { BLOCK_BEEHIVE_WORK, BLOCK_FIRE_EXTINGUISH }
