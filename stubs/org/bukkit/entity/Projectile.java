// Bukkit API stand-in: no registry serves it.
package org.bukkit.entity;

public interface Projectile extends Entity {
	void setBounce(boolean bounce);
}
