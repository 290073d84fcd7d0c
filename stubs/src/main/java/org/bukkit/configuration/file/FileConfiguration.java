// Stand-in for the game server's YAML configuration, read and written with SnakeYAML.
package org.bukkit.configuration.file;

import static java.nio.charset.StandardCharsets.UTF_8;

import java.io.*;
import java.util.*;
import org.yaml.snakeyaml.Yaml;

public class FileConfiguration {
    Object root;

    /**
     * A missing file throws here; Bukkit's YamlConfiguration.loadConfiguration gives an empty
     * configuration instead.
     */
    public FileConfiguration(File file) {
        try (Reader in = new FileReader(file, UTF_8)) {
            root = new Yaml().load(in);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    // A dotted path walks into nested sections.
    Object get(String path) {
        Object value = root;
        for (String key : path.split("\\.")) value = value instanceof Map ? ((Map<?, ?>) value).get(key) : null;
        return value;
    }

    public int getInt(String path) { return (int) getLong(path); }

    public long getLong(String path) { return get(path) instanceof Number n ? n.longValue() : 0; }

    public String getString(String path) { return Objects.toString(get(path), null); }

    public void save(File file) {
        try (Writer out = new FileWriter(file, UTF_8)) {
            new Yaml().dump(root, out);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
