// Stand-in for the Bukkit host (stubs/): lets MenuAPI run without a Minecraft server.
package standin;

import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.bukkit.Bukkit;
import org.bukkit.Server;
import org.bukkit.event.Event;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.PluginManager;

import org.yaml.snakeyaml.Yaml;

public class StandInServer implements Server, PluginManager {

    private final List<Listener> listeners = new ArrayList<>();

    public StandInServer() {
        Bukkit.setServer(this);
    }

    /** Creates the class that the plugin.yml on the classpath names as main. */
    public Plugin loadPlugin() throws IOException, ReflectiveOperationException {
        try (InputStream in = getClass().getClassLoader().getResourceAsStream("plugin.yml")) {
            Map<String, Object> description = new Yaml().load(in);
            return (Plugin) Class.forName((String) description.get("main")).getDeclaredConstructor().newInstance();
        }
    }

    @Override
    public PluginManager getPluginManager() {
        return this;
    }

    @Override
    public void registerEvents(Listener listener, Plugin plugin) {
        listeners.add(listener);
    }

    @Override
    public void callEvent(Event event) {
        // A copy, as a handler may build menus, which register themselves.
        for (Listener listener : List.copyOf(listeners)) {
            for (Method method : listener.getClass().getMethods()) {
                if (method.isAnnotationPresent(EventHandler.class) && method.getParameterCount() == 1
                        && method.getParameterTypes()[0].isInstance(event)) {
                    try {
                        method.invoke(listener, event);
                    } catch (ReflectiveOperationException e) {
                        // A handler's exception is rethrown here, whereas Bukkit logs it and
                        // carries on with the remaining handlers.
                        throw new IllegalStateException(e.getCause() != null ? e.getCause() : e);
                    }
                }
            }
        }
    }

    @Override
    public void enablePlugin(Plugin plugin) {
        plugin.onEnable();
    }

    @Override
    public void disablePlugin(Plugin plugin) {
        // Listeners stay registered, unlike Bukkit, which unregisters a disabled plugin's
        // listeners.
        plugin.onDisable();
    }
}
