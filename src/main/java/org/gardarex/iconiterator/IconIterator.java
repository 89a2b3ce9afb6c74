package org.gardarex.iconiterator;

import java.io.File;
import java.util.logging.Level;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.gardarex.iconiterator.commands.Executor;
import org.gardarex.iconiterator.listeners.ServerPing;

/**
 * Plugin that serves the files in the data folder's "assets" directory as server-list icons in
 * turn. It sets up in onEnable, not in a constructor.
 */
public class IconIterator extends JavaPlugin {

    /**
     * Files served in turn, with icon as the index of the next one. ServerPing advances the index.
     */
    public File[] icons;
    public int icon;

    public void onEnable() {
        saveDefaultConfig();
        PluginManager pm = Bukkit.getPluginManager();
        pm.registerEvents(new ServerPing(this), this);
        getCommand("icon").setExecutor(new Executor(this));
        File assets = new File(getDataFolder(), "assets");
        if (assets.exists())
            icons = assets.listFiles();
        else {
            // A newly created folder lists as a zero-length array, so pings fall back to the
            // server.properties icon.
            assets.mkdir();
            icons = assets.listFiles();
        }
        if (icons.length == 0) {
            getLogger().log(Level.INFO, "Since the assets folder is empty, the icon specified in server.properties is being loaded!");
            return;
        }
    }

    public String col(String s) {
        return ChatColor.translateAlternateColorCodes('&', s);
    }

}
