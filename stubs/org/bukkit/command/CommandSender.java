// Bukkit API stand-in.
package org.bukkit.command;

public interface CommandSender {

    /**
     * Prints to standard output; Bukkit leaves this to each sender.
     */
    default void sendMessage(String message) {
        System.out.println(message);
    }

    boolean hasPermission(String permission);
}
