// Stand-in for the Minecraft server, which no registry serves: loads the plugin, takes Steve's chat from standard input.
package org.bukkit;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;
import java.util.function.Consumer;
import java.util.logging.Level;

import org.bukkit.entity.Entity;
import org.bukkit.entity.Item;
import org.bukkit.entity.SimplePlayer;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerChatEvent;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public interface Server {
	PluginManager getPluginManager();

	// Makes a new server Bukkit's, then creates and enables plugin.yml's main class.
	static JavaPlugin enable() throws Exception {
		Properties yml = new Properties(); // reads plugin.yml's flat "key: value" lines
		yml.load(Server.class.getResourceAsStream("/plugin.yml"));
		List<Consumer<Object>> handlers = new ArrayList<>();
		PluginManager manager = new PluginManager() {
			// Each @EventHandler method of the listener is called with each event that its parameter takes.
			public void registerEvents(Listener listener, Plugin plugin) {
				for (Method method : listener.getClass().getMethods())
					if (method.isAnnotationPresent(EventHandler.class))
						handlers.add(event -> {
							if (method.getParameterTypes()[0].isInstance(event))
								try {
									method.invoke(listener, event);
								} catch (ReflectiveOperationException e) {
									// As on a server: logged under the plugin, and the server goes on.
									plugin.getLogger().log(Level.SEVERE, method + " failed", e.getCause());
								}
						});
			}

			public void callEvent(Object event) {
				handlers.forEach(handler -> handler.accept(event));
			}
		};
		Bukkit.server = () -> manager;
		JavaPlugin plugin = (JavaPlugin) Class.forName(yml.getProperty("main")).newInstance();
		plugin.setName(yml.getProperty("name"));
		plugin.onEnable();
		return plugin;
	}

	// Steve in a new world at 0.5, 64, 0.5, looking along +Z, as the options --op, --level N and --health N say.
	static SimplePlayer steve(String... options) {
		SimplePlayer steve = new SimplePlayer("Steve", new Location(new SimpleWorld(), 0.5, 64, 0.5, 0, 0));
		for (int i = 0; i < options.length; i++)
			if (options[i].equals("--op"))
				steve.setOp(true);
			else if (options[i].equals("--level"))
				steve.setLevel(Integer.parseInt(options[++i]));
			else if (options[i].equals("--health"))
				steve.setHealth(Double.parseDouble(options[++i]));
		return steve;
	}

	// Whether the line shows in chat, uncancelled.
	static boolean chat(SimplePlayer player, String line) {
		PlayerChatEvent event = new PlayerChatEvent(player, line);
		Bukkit.getServer().getPluginManager().callEvent(event);
		return !event.isCancelled();
	}

	static void main(String[] options) throws Exception {
		JavaPlugin plugin = enable();
		SimplePlayer steve = steve(options);
		List<Entity> entities = steve.getWorld().getEntities();
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in, "UTF-8"));
		for (String line; (line = in.readLine()) != null;) {
			String state = steve.state();
			int old = entities.size();
			if (chat(steve, line))
				System.out.println("<Steve> " + line);
			for (Entity entity : new ArrayList<>(entities.subList(old, entities.size()))) {
				System.out.println(entity);
				if (entity instanceof Item && entity.getLocation().toString().equals(steve.getLocation().toString())) {
					steve.setItemInHand(((Item) entity).getItemStack());
					entities.remove(entity);
					System.out.println("Steve picks it up");
				}
			}
			if (!steve.state().equals(state))
				System.out.println(steve.state());
		}
		plugin.onDisable();
	}
}
