/*
 * Bukkit plugin that lets a player with the beenectar.milk permission right-click a
 * nectar-carrying bee while holding a glass bottle, which uses up one bottle, clears the bee's
 * nectar, angers it and drops a custom glowing potion. Drinking a potion whose main-hand item name
 * matches grants flight, which a delayed task later removes. Both delays are read from the config
 * into static fields in onEnable, so the listeners rely on onEnable having run first.
 */
package me.ixmerex;

import java.util.ArrayList;
import java.util.List;

import net.md_5.bungee.api.ChatColor;

import org.bukkit.Bukkit;
import org.bukkit.Color;
import org.bukkit.Material;
import org.bukkit.Sound;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Bee;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerInteractEntityEvent;
import org.bukkit.event.player.PlayerItemConsumeEvent;
import org.bukkit.inventory.EquipmentSlot;
import org.bukkit.inventory.ItemFlag;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.PotionMeta;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

public class Instant extends JavaPlugin implements Listener {
    /**
     * A single potion stack and its meta live on the plugin instance and are set up again on every
     * bee click before the stack is dropped.
     */
    ItemStack item = new ItemStack(Material.POTION);
    PotionMeta meta = (PotionMeta) item.getItemMeta();
    public static FileConfiguration config;
    public static long PotionDelay;
    public static long FlyDelay;
    @Override
    public void onEnable() {
        saveDefaultConfig();
        config = getConfig();
        // Delays are in seconds and are multiplied by 20 to get ticks, so a PotionDelay of 5 gives
        // 100 ticks of glowing; a missing key yields 0.
        PotionDelay = config.getLong("PotionEffect.PotionDelay");
        FlyDelay = config.getLong("FlyEffect.FlyDelay");


        Bukkit.getServer().getPluginManager().registerEvents(this, this);
        System.out.println(ChatColor.DARK_RED + "BEE NECTAR HAVE BEEN ENABLED.");
    }
    public void onDisable(){
        saveConfig();
    }

    @EventHandler
    public void onRight(PlayerInteractEntityEvent evt) {
        Player p = evt.getPlayer();

        if (evt.getHand() == EquipmentSlot.OFF_HAND) return; // Off hand packet, ignore.
        if (!(evt.getRightClicked() instanceof Bee)) return;
        Bee b = (Bee) evt.getRightClicked();

        // Amplifier 2 means level III glowing, and the true flag replaces any glowing effect
        // already on the shared meta.
        meta.addCustomEffect(new PotionEffect(PotionEffectType.GLOWING, (int) (PotionDelay*20), 2), true);
        meta.setColor(Color.WHITE);
        meta.addItemFlags(ItemFlag.HIDE_POTION_EFFECTS);
        meta.addItemFlags(ItemFlag.HIDE_PLACED_ON);
        List<String> loresList = new ArrayList<>();
        loresList.add("§fBzZzZzZzzz");
        loresList.add("§fObtained from pure nectar.");
        meta.setLore(loresList);
        meta.setDisplayName("§f§gBee Nectar");
        item.setItemMeta(meta);

        if (p.hasPermission("beenectar.milk")) {
            if (evt.getRightClicked() instanceof Bee) {
                if (p.getInventory().getItemInMainHand().getType() == Material.GLASS_BOTTLE) {
                    if (b.hasNectar()) {
                        // Takes one bottle from the held stack in place.
                        p.getInventory().getItemInMainHand().setAmount(p.getInventory().getItemInMainHand().getAmount() - 1);
                        b.setHasNectar(false);
                        // An anger value of 200 ticks keeps the bee hostile for about ten seconds.
                        b.setAnger(200);
                        b.getLocation().getWorld().playSound(b.getLocation(), Sound.BLOCK_BEEHIVE_WORK, 3, 1);
                        b.getLocation().getWorld().dropItemNaturally(b.getLocation(), item);
                    }
                }
            }
        }
    }
    @EventHandler
    public void onConsume(PlayerItemConsumeEvent evt) {
        Player p = evt.getPlayer();
        // The name is read from the main-hand item's meta, and the null check guards the
        // getDisplayName calls below.
        if (evt.getItem().getType() == Material.POTION && p.getInventory().getItemInMainHand().getItemMeta() != null) {
            System.out.println("Item name is: " + p.getInventory().getItemInMainHand().getItemMeta().getDisplayName());
            if (p.getInventory().getItemInMainHand().getItemMeta().getDisplayName().equalsIgnoreCase("§gBee Nectar")) {
                System.out.println("Item name is: " + p.getInventory().getItemInMainHand().getItemMeta().getDisplayName());
                p.sendMessage("§eEww taste bad, but i can fly!");
                p.setAllowFlight(true);
                p.setFlying(true);
                // After FlyDelay*20 ticks the task stops flight before taking away permission to
                // fly.
                Bukkit.getServer().getScheduler().scheduleSyncDelayedTask(this, () -> {
                    p.setFlying(false);
                    p.setAllowFlight(false);
                }, FlyDelay*20);
            }
        }
    }
}
