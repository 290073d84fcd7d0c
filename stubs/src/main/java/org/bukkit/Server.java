// Stand-in for the game server: it loads the plugins named on its command line, then fires the
// events of one player's actions, read from standard input a line each.
package org.bukkit;

import java.io.*;
import java.lang.reflect.Method;
import java.net.*;
import java.util.*;
import java.util.function.Consumer;
import org.bukkit.block.Block;
import org.bukkit.entity.*;
import org.bukkit.event.*;
import org.bukkit.event.block.BlockPlaceEvent;
import org.bukkit.event.player.*;
import org.bukkit.inventory.*;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Server {
    final List<JavaPlugin> plugins = new ArrayList<>();
    final List<Consumer<Object>> handlers = new ArrayList<>();
    final TreeMap<Long, List<Runnable>> tasks = new TreeMap<>();
    final World world = new World();
    final Player player = new Player();
    long tick;

    public Server() { Bukkit.server = this; }

    public static void main(String[] args) throws Exception {
        Server server = new Server();
        for (String path : args) server.load(path);
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        for (String line; (line = in.readLine()) != null; ) {
            try {
                server.act(line.trim());
            } catch (RuntimeException e) {
                System.out.println("cannot do: " + line);
            }
        }
        for (JavaPlugin plugin : server.plugins) plugin.onDisable();
    }

    public void load(String path) throws Exception {
        URLClassLoader loader = new URLClassLoader(new URL[] {new File(path).toURI().toURL()}, Server.class.getClassLoader());
        Map<String, String> description;
        try (InputStream in = loader.findResource("plugin.yml").openStream()) {
            description = new Yaml().load(in);
        }
        JavaPlugin plugin = (JavaPlugin) loader.loadClass(description.get("main")).getConstructor().newInstance();
        plugin.name = description.get("name");
        plugins.add(plugin);
        plugin.onEnable();
    }

    /**
     * Returns the stub Server itself, unlike Bukkit, which returns a separate PluginManager.
     */
    public Server getPluginManager() { return this; }

    /**
     * Returns the stub Server itself, unlike Bukkit, which returns a BukkitScheduler.
     */
    public Server getScheduler() { return this; }

    public void registerEvents(Listener listener, JavaPlugin plugin) {
        for (Method method : listener.getClass().getMethods()) {
            if (method.isAnnotationPresent(EventHandler.class)) handlers.add(event -> {
                if (method.getParameterTypes()[0].isInstance(event)) try {
                    method.invoke(listener, event);
                } catch (ReflectiveOperationException e) {
                    // A throwing handler is only printed here, whereas Bukkit logs the exception.
                    System.out.println(plugin.name + " failed: " + e.getCause());
                }
            });
        }
    }

    /**
     * Returns nothing, unlike Bukkit, which returns a task id; the delay counts only ticks added
     * by a "tick" action, not time passing.
     */
    public void scheduleSyncDelayedTask(JavaPlugin plugin, Runnable task, long delay) {
        tasks.computeIfAbsent(tick + delay, t -> new ArrayList<>()).add(task);
    }

    void fire(Object event) { handlers.forEach(handler -> handler.accept(event)); }

    public void act(String line) {
        String[] word = line.split(" +");
        EquipmentSlot slot = line.endsWith(" off") ? EquipmentSlot.OFF_HAND : EquipmentSlot.HAND;
        switch (word[0]) {
            case "world" -> world.environment = World.Environment.valueOf(word[1]);
            case "place" -> {
                Location at = new Location(world, Integer.parseInt(word[2]), Integer.parseInt(word[3]), Integer.parseInt(word[4]));
                Block block = new Block(at, Material.valueOf(word[1]));
                fire(new BlockPlaceEvent(block));
                System.out.println("block: " + block.getType());
            }
            case "perm" -> player.permissions.add(word[1]);
            case "hold" -> player.hand = new ItemStack(Material.valueOf(word[1]), Integer.parseInt(word[2]));
            case "bee" -> {
                Bee bee = new Bee(new Location(world, 2, 64, 0), line.contains("nectar"));
                fire(new PlayerInteractEntityEvent(player, bee, slot));
                System.out.println("bee: nectar " + bee.hasNectar() + ", anger " + bee.anger);
            }
            case "player" -> fire(new PlayerInteractEntityEvent(player, new Player(), slot));
            case "pickup" -> player.hand = Objects.requireNonNull(world.dropped);
            case "drink" -> fire(new PlayerItemConsumeEvent(player, slot == EquipmentSlot.OFF_HAND ? new ItemStack(Material.POTION) : player.hand));
            case "tick" -> {
                tick += Long.parseLong(word[1]);
                while (!tasks.isEmpty() && tasks.firstKey() <= tick) tasks.pollFirstEntry().getValue().forEach(Runnable::run);
            }
            default -> throw new IllegalArgumentException(line);
        }
        System.out.println("hand: " + player.hand + ", may fly " + player.allowFlight + ", flying " + player.flying);
    }
}
