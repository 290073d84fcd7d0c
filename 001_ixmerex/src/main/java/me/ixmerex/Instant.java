/*
 * Turns bees into a source of a custom white "Bee Nectar" potion that grants temporary flight.
 * Settings are read once from the config into static fields in onEnable, and both event handlers
 * read them later. Right-clicking a bee that has nectar while holding a glass bottle uses up one
 * bottle, angers the bee and may drop the potion. Drinking a potion with the matching display name
 * turns on flight and schedules a task to turn it off again.
 */
package me.ixmerex;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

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

public class Instant extends JavaPlugin implements Listener{
    /**
     * One item and meta pair is shared by every interaction and rebuilt on each right-click, so
     * each drop carries whatever meta was last written.
     */
    ItemStack item = new ItemStack(Material.POTION);
    PotionMeta meta = (PotionMeta) item.getItemMeta();
    public static FileConfiguration config;
    public static long PotionDelay;
    public static long FlyDelay;
    public static int Chance;
    public static String msg;
    public static String Effect;

    @Override
    public void onEnable(){
        this.saveDefaultConfig();
        config = getConfig();
        Chance = config.getInt("Nectar.Chance");
        PotionDelay = config.getLong("PotionEffect.PotionDelay");
        Effect = config.getString("PotionEffect.Effect");
        FlyDelay = config.getLong("FlyEffect.FlyDelay");
        msg = config.getString("consuming-message");
        // The plugin registers itself as the listener, so both handlers run only after the config
        // values above have been loaded.
        Bukkit.getServer().getPluginManager().registerEvents(this, this);
        System.out.println(ChatColor.DARK_RED + "BEE NECTAR HAVE BEEN ENABLED.");
    }
    @Override
    public void onDisable(){
        this.saveConfig();
    }

    @EventHandler
    public void onRight(PlayerInteractEntityEvent evt){
        Player p = evt.getPlayer();
        // The interact event can fire once for each hand, so the off-hand call is skipped to
        // handle each click once.
        if(evt.getHand()==EquipmentSlot.OFF_HAND){return;}
        if(!(evt.getRightClicked() instanceof Bee)){return;}
        Bee b = (Bee)evt.getRightClicked();
        // Durations in the config are in seconds; multiplied by 20 to get ticks
        meta.addCustomEffect(new PotionEffect(PotionEffectType.getByName(Effect),(int)(PotionDelay * 20), 2), true);
        meta.setColor(Color.WHITE);
        meta.addItemFlags(ItemFlag.HIDE_POTION_EFFECTS);
        meta.addItemFlags(ItemFlag.HIDE_PLACED_ON);
        List<String>loresList = new ArrayList<>();
        loresList.add("§fBzZzZzZzzz");
        loresList.add("§fObtained from pure nectar.");
        meta.setLore(loresList);
        meta.setDisplayName("§f§gBee Nectar");
        item.setItemMeta(meta);
        if(!p.hasPermission("beenectar.milk")){return; }
        if(!(evt.getRightClicked() instanceof Bee)){return;}
        if(!(p.getInventory().getItemInMainHand().getType() == Material.GLASS_BOTTLE)){return;}
        if(b.hasNectar()) {
            p.getInventory().getItemInMainHand().setAmount(p.getInventory().getItemInMainHand().getAmount() - 1);
            b.setHasNectar(false);
            // Sets the bee's anger timer to 200 ticks.
            b.setAnger(200);
            b.getLocation().getWorld().playSound(b.getLocation(), Sound.BLOCK_BEEHIVE_WORK, 3, 1);
            // nextInt(100) returns 0 to 99 and the check is inclusive, so a Chance of 30 passes on
            // 31 of 100 rolls.
            if (new Random().nextInt(100) <= Chance) {
                b.getLocation().getWorld().dropItemNaturally(b.getLocation(), item);
            }
        }
    }

    @EventHandler
    public void onConsume (PlayerItemConsumeEvent evt){
        Player p = evt.getPlayer();
        if (!(evt.getItem().getType() == Material.POTION)) {return;}
        // The name is read from the main-hand item, not from the consumed item.
        if (p.getInventory().getItemInMainHand().getItemMeta() == null || !(p.getInventory().getItemInMainHand().getItemMeta().getDisplayName().equalsIgnoreCase("§gBee Nectar"))) {return;}
            p.sendMessage(ChatColor.translateAlternateColorCodes('&',msg));
            p.setAllowFlight(true);
            p.setFlying(true);
            // The delay is in ticks, so a FlyDelay of 10 turns flight off after 200 ticks.
            Bukkit.getServer().getScheduler().scheduleSyncDelayedTask(this, () -> {
                p.setFlying(false);
                p.setAllowFlight(false);
        },FlyDelay * 20);
    }
}
