// Bukkit API stand-in: no registry serves it.
package org.bukkit.plugin.java;

import java.util.logging.Logger;

import org.bukkit.plugin.Plugin;

public abstract class JavaPlugin implements Plugin {
	private Logger logger;

	// The name in plugin.yml, under which the plugin logs.
	public void setName(String name) {
		logger = Logger.getLogger(name);
	}

	public Logger getLogger() {
		return logger;
	}

	public void onEnable() {
	}

	public void onDisable() {
	}
}
