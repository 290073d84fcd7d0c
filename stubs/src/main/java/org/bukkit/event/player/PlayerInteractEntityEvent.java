// Stand-in for the event of a player right-clicking an entity (a bee or another player here).
package org.bukkit.event.player;

import org.bukkit.entity.Player;
import org.bukkit.inventory.EquipmentSlot;

public record PlayerInteractEntityEvent(Player getPlayer, Object getRightClicked, EquipmentSlot getHand) {}
