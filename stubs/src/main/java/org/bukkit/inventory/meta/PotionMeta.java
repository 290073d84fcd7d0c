// Stand-in for the game server's potion item meta.
package org.bukkit.inventory.meta;

import java.util.*;
import org.bukkit.Color;
import org.bukkit.inventory.ItemFlag;
import org.bukkit.potion.PotionEffect;

public class PotionMeta {
    final List<PotionEffect> effects = new ArrayList<>();
    final Set<ItemFlag> flags = EnumSet.noneOf(ItemFlag.class);
    Color color;
    List<String> lore;
    String name;

    /**
     * Ignores overwrite; Bukkit keeps an existing same-type effect when false.
     */
    public boolean addCustomEffect(PotionEffect effect, boolean overwrite) {
        effects.removeIf(e -> e.type() == effect.type());
        return effects.add(effect);
    }

    public void setColor(Color color) { this.color = color; }

    public void addItemFlags(ItemFlag... flags) { this.flags.addAll(List.of(flags)); }

    public void setLore(List<String> lore) { this.lore = lore; }

    public void setDisplayName(String name) { this.name = name; }

    // Names are white unless coloured, so a leading white code does not come back.
    public String getDisplayName() { return name == null ? "" : name.replaceFirst("^§f", ""); }

    public String toString() { return "colour " + color + ", effects " + effects + ", lore " + lore + ", flags " + flags; }
}
