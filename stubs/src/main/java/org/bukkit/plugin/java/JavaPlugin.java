// Stand-in for the game server's plugin base class; the server names it from its plugin.yml.
package org.bukkit.plugin.java;

import java.io.*;
import java.nio.file.Files;
import org.bukkit.Bukkit;
import org.bukkit.Server;
import org.bukkit.configuration.file.FileConfiguration;

public class JavaPlugin {
    public String name;
    FileConfiguration config;

    public void onEnable() {}

    public void onDisable() {}

    public Server getServer() { return Bukkit.getServer(); }

    File configFile() { return new File("plugins/" + name, "config.yml"); }

    // Copies the plugin's config.yml to its data folder only when missing there.
    public void saveDefaultConfig() {
        File file = configFile();
        file.getParentFile().mkdirs();
        try (InputStream in = getClass().getResourceAsStream("/config.yml")) {
            if (!file.exists()) Files.copy(in, file.toPath());
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /**
     * Unlike Bukkit's, adds no defaults from the jar's config.yml.
     */
    public FileConfiguration getConfig() {
        if (config == null) config = new FileConfiguration(configFile());
        return config;
    }

    public void saveConfig() { getConfig().save(configFile()); }
}
