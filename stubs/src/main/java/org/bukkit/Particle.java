// Stand-in for the game server's particles.
package org.bukkit;

public enum Particle { SMOKE_NORMAL }
