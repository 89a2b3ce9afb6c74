// Bukkit API stand-in.
package org.bukkit.configuration.file;

public class FileConfiguration extends java.util.HashMap<String, Object> {

    /**
     * A missing key throws NullPointerException here; Bukkit returns 0.
     */
    public int getInt(String path) {
        return (Integer) get(path);
    }
}
