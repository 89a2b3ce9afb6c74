// Bukkit API stand-in and console server.
package org.bukkit;

import java.io.*;
import java.util.*;
import javax.imageio.ImageIO;
import org.bukkit.event.server.ServerListPingEvent;
import org.bukkit.plugin.*;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Bukkit {

    private static PluginManager pluginManager;

    public static PluginManager getPluginManager() {
        return pluginManager;
    }

    /**
     * Returns the checked file itself, where Bukkit returns a CachedServerIcon.
     */
    public static File loadServerIcon(File file) throws IOException {
        java.awt.image.BufferedImage image = ImageIO.read(file);
        if (image == null || image.getWidth() != 64 || image.getHeight() != 64)
            throw new IllegalArgumentException(file + " is not a 64x64 image");
        return file;
    }

    /**
     * Not in Bukkit: builds and enables the plugin named in plugin.yml, replacing the plugin
     * manager and so dropping earlier listeners.
     */
    public static JavaPlugin enablePlugin(File pluginsFolder) throws Exception {
        PluginDescriptionFile description = new Yaml().loadAs(Bukkit.class.getResourceAsStream("/plugin.yml"), PluginDescriptionFile.class);
        pluginManager = new PluginManager();
        JavaPlugin plugin = (JavaPlugin) Class.forName(description.main).newInstance();
        plugin.description = description;
        plugin.dataFolder = new File(pluginsFolder, description.name);
        plugin.onEnable();
        return plugin;
    }

    public static ServerListPingEvent ping() throws Exception {
        return pluginManager.callEvent(new ServerListPingEvent());
    }

    public static void main(String[] args) throws Exception {
        JavaPlugin plugin = enablePlugin(new File("plugins"));
        for (Scanner in = new Scanner(System.in); in.hasNextLine();) {
            String[] words = in.nextLine().split(" ");
            if (words[0].equals("ping")) {
                ServerListPingEvent event = ping();
                System.out.println("max players " + event.maxPlayers + ", icon " + (event.serverIcon == null ? "the server's own" : event.serverIcon.getName()));
            } else
                plugin.getCommand(words[0]).execute(permission -> true, words[0], Arrays.copyOfRange(words, 1, words.length));
        }
    }
}
