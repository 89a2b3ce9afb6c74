/*
 * On each server-list ping, this optionally overrides the shown player limit with the
 * "fake-players" config value. It then serves the icon file at the plugin's shared index and
 * advances that index. An empty icon array leaves the server's own icon in place. The handler is
 * synchronized, so pings handled by this listener update the index one at a time.
 */
package org.gardarex.iconiterator.listeners;

import java.io.File;
import java.util.logging.Level;

import org.bukkit.Bukkit;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.server.ServerListPingEvent;
import org.gardarex.iconiterator.IconIterator;

public class ServerPing implements Listener {

    private IconIterator plugin;

    public ServerPing(IconIterator pl) {
        this.plugin = pl;
    }

    @EventHandler
    public synchronized void onServerPing(ServerListPingEvent e) {
        // This local copy keeps one listing for the whole ping even if a reload swaps plugin.icons
        // meanwhile.
        File[] icons = plugin.icons;
        // -1 keeps the server's real player limit
        int fakeSlots = plugin.getConfig().getInt("fake-players");
        if (fakeSlots != -1)
            e.setMaxPlayers(fakeSlots);

        if (icons.length == 0) {
            plugin.getLogger().log(Level.INFO, "Since the assets folder is empty, the icon specified in server.properties is being loaded!");
            return;
        }

        // This wraps the index: with 3 icons, pings show 0, 1, 2, then index 3 resets to 0.
        if (plugin.icon >= icons.length)
            plugin.icon = 0;
        try {
            e.setServerIcon(Bukkit.loadServerIcon(icons[plugin.icon]));
        } catch (IllegalArgumentException iae) {
            iae.printStackTrace();
        } catch (UnsupportedOperationException uoe) {
            uoe.printStackTrace();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        // The index advances even when loading failed, so a bad file is skipped on the next ping
        // rather than retried.
        plugin.icon++;
    }
}
