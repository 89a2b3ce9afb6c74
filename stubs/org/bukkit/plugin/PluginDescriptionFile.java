// Bukkit API stand-in.
package org.bukkit.plugin;

import java.util.Map;
import org.bukkit.command.Command;

public class PluginDescriptionFile {

    public String name, version, main;
    /**
     * Holds Command objects; Bukkit keeps each command as a raw map.
     */
    public Map<String, Command> commands;
    public Object permissions;

    public String getVersion() {
        return version;
    }
}
