/*
 * Handles the icon command. No arguments reports the plugin version, "reload" rereads the config
 * and relists the assets folder into the plugin's shared icons array, and any other argument gets
 * a usage hint.
 */
package org.gardarex.iconiterator.commands;

import java.io.File;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.gardarex.iconiterator.IconIterator;

public class Executor implements CommandExecutor {

    private IconIterator plugin;

    /**
     * These messages use '&' colour codes, which plugin.col turns into chat colours when they are
     * sent.
     */
    public static final String NO_PERMISSION = "&cSorry, but you are not allowed to do this.";
    public static final String SUCCESSFUL_RELOAD = "&bThe configuration and assets have been reloaded.";
    /**
     * #VERSION is replaced with the version from the plugin description, so version 1.2 shows
     * "IconIterator v1.2".
     */
    public static final String PLUGIN_INFO = "&bYou are running &aIconIterator v#VERSION&b!";
    public static final String PLUGIN_HELP = "&bWrong argument(s), try &a/icon [reload]";

    public Executor(IconIterator pl) {
        this.plugin = pl;
    }

    public boolean onCommand(final CommandSender sender, final Command cmd, final String label, final String[] args) {
        if (args.length == 0) {
            sender.sendMessage(plugin.col(PLUGIN_INFO.replace("#VERSION", plugin.getDescription().getVersion())));
            return true;
        }

        if (args[0].equalsIgnoreCase("reload")) {
            if (!(sender.hasPermission("iconiterator.reload"))) {
                sender.sendMessage(plugin.col(NO_PERMISSION));
                // Returning false also makes Bukkit show the command's usage text.
                return false;
            }
            plugin.reloadConfig();
            File assets = new File(plugin.getDataFolder(), "assets");
            // Only the array is replaced and plugin.icon keeps its value; if the new list is
            // shorter, the ping listener resets the index to 0 on its next ping.
            if (assets.exists())
                plugin.icons = assets.listFiles();
            else {
                assets.mkdir();
                plugin.icons = assets.listFiles();
            }
            sender.sendMessage(plugin.col(SUCCESSFUL_RELOAD));
            return true;
        } else {
            sender.sendMessage(plugin.col(PLUGIN_HELP));
            return false;
        }
    }
}
