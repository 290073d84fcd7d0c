// Stand-in for the game server's colours.
package org.bukkit;

public enum Color { WHITE }
