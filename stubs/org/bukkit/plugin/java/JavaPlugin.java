// Bukkit API stand-in.
package org.bukkit.plugin.java;

import java.io.*;
import java.util.logging.Logger;
import org.bukkit.command.Command;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.plugin.PluginDescriptionFile;
import org.yaml.snakeyaml.Yaml;

public class JavaPlugin {

    public PluginDescriptionFile description;
    public File dataFolder;
    private FileConfiguration config;

    public void onEnable() {
    }

    public PluginDescriptionFile getDescription() {
        return description;
    }

    public File getDataFolder() {
        return dataFolder;
    }

    public Logger getLogger() {
        return Logger.getLogger(description.name);
    }

    public Command getCommand(String name) {
        return description.commands.get(name);
    }

    public void saveDefaultConfig() {
        File file = new File(dataFolder, "config.yml");
        dataFolder.mkdirs();
        try {
            if (!file.exists())
                java.nio.file.Files.copy(getClass().getResourceAsStream("/config.yml"), file.toPath());
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public FileConfiguration getConfig() {
        if (config == null)
            reloadConfig();
        return config;
    }

    public void reloadConfig() {
        try {
            // A missing config.yml throws here, where Bukkit gives an empty configuration backed
            // by the jar defaults.
            config = new Yaml().loadAs(new FileReader(new File(dataFolder, "config.yml")), FileConfiguration.class);
        } catch (FileNotFoundException e) {
            throw new UncheckedIOException(e);
        }
    }
}
