// Bukkit API stand-in: no registry serves it.
package org.bukkit.plugin;

import java.util.logging.Logger;

public interface Plugin {
	Logger getLogger();
}
