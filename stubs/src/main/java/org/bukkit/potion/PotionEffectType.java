// Stand-in for the game server's potion effect types.
package org.bukkit.potion;

public enum PotionEffectType {
    GLOWING;

    public static PotionEffectType getByName(String name) {
        for (PotionEffectType type : values()) if (type.name().equalsIgnoreCase(name)) return type;
        return null;
    }
}
