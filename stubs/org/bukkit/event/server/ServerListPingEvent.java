// Bukkit API stand-in.
package org.bukkit.event.server;

public class ServerListPingEvent {

    public int maxPlayers = 20;
    public java.io.File serverIcon;

    public void setMaxPlayers(int maxPlayers) {
        this.maxPlayers = maxPlayers;
    }

    /**
     * Takes the File itself; Bukkit takes a CachedServerIcon.
     */
    public void setServerIcon(java.io.File serverIcon) {
        this.serverIcon = serverIcon;
    }
}
