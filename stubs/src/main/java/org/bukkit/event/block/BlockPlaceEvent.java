// Stand-in for the event of a player placing a block.
package org.bukkit.event.block;

import org.bukkit.block.Block;

public record BlockPlaceEvent(Block getBlock) {}
