// Bukkit API stand-in: no registry serves it.
package org.bukkit;

public enum ChatColor {
	BLUE, RED;

	@Override
	public String toString() {
		return this == BLUE ? "§9" : "§c";
	}
}
