// Bukkit API stand-in: no registry serves it.
package org.bukkit.entity;

import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.util.Vector;

public interface Entity {
	Location getLocation();

	World getWorld();

	void setVelocity(Vector velocity);

	boolean setPassenger(Entity passenger);
}
