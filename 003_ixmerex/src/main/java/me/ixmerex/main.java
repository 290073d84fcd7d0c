/*
 * Dries wet sponges placed in Nether worlds: onEnable registers the plugin as its own listener,
 * and each block placement in a Nether-environment world that yields a wet sponge becomes a dry
 * sponge, with smoke and an extinguish sound.
 */
package me.ixmerex;

import net.md_5.bungee.api.ChatColor;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.Particle;
import org.bukkit.Sound;
import org.bukkit.World;
import org.bukkit.block.Block;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.BlockPlaceEvent;
import org.bukkit.plugin.java.JavaPlugin;

public class main extends JavaPlugin implements Listener {

    public void onEnable() {
        System.out.println(ChatColor.RED + "SPONGY ENABLED");
        // The plugin is passed both as listener and as owner, so onBlockPlace receives events.
        this.getServer().getPluginManager().registerEvents(this, this);
    }

    public void onDisable() {

    }

    @EventHandler
    public void onBlockPlace(BlockPlaceEvent evt) {
        Block b = evt.getBlock();
        Location l = b.getLocation();
        // Centres the effect in the block, e.g. block (3, 64, -2) gives (3.5, 64.5, -1.5).
        Location p = new Location(l.getWorld(), l.getBlockX() + 0.5, l.getBlockY() + 0.5, l.getBlockZ() + 0.5);
        if(b.getType() == Material.WET_SPONGE && b.getWorld().getEnvironment() == World.Environment.NETHER) {
            l.getWorld().spawnParticle(Particle.SMOKE_NORMAL, p, 8);
            // The sound uses the block's corner location, not the centred point.
            l.getWorld().playSound(l, Sound.BLOCK_FIRE_EXTINGUISH, 0.5f, 1.0f);
            b.setType(Material.SPONGE);
        }
    }


}
