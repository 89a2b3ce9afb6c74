// Bukkit API stand-in.
package org.bukkit.plugin;

import org.bukkit.event.*;

public class PluginManager extends java.util.ArrayList<Listener> {

    public void registerEvents(Listener listener, Object plugin) {
        add(listener);
    }

    /**
     * Returns the event and finds only public handlers; Bukkit's callEvent returns void.
     */
    public <T> T callEvent(T event) throws Exception {
        for (Listener listener : this)
            for (java.lang.reflect.Method method : listener.getClass().getMethods())
                if (method.isAnnotationPresent(EventHandler.class) && method.getParameterTypes()[0].isInstance(event))
                    method.invoke(listener, event);
        return event;
    }
}
