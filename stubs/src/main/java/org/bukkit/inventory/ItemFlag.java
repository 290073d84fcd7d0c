// Stand-in for the game server's item flags.
package org.bukkit.inventory;

public enum ItemFlag { HIDE_POTION_EFFECTS, HIDE_PLACED_ON }
