// Stand-in for the game server's materials.
package org.bukkit;

public enum Material { AIR, POTION, GLASS_BOTTLE, WET_SPONGE, SPONGE }
