// Bukkit API stand-in: no registry serves it.
package org.bukkit.entity;

import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.util.Vector;

// One class plays each kind of entity spawned, named by its type; entities never move.
public class SimpleEntity implements Fireball, Snowball, Egg, TNTPrimed {
	private final Class<?> type;
	final Location location;
	Entity shooter;
	private Entity passenger;
	private Vector velocity = new Vector(0, 0, 0);
	private boolean bounce;

	public SimpleEntity(Class<?> type, Location location) {
		this.type = type;
		this.location = location;
	}

	public Location getLocation() {
		return location;
	}

	public World getWorld() {
		return location.getWorld();
	}

	public void setVelocity(Vector velocity) {
		this.velocity = velocity;
	}

	/**
	 * Always accepts and returns true, where Bukkit may refuse and return false.
	 */
	public boolean setPassenger(Entity passenger) {
		this.passenger = passenger;
		return true;
	}

	public void setBounce(boolean bounce) {
		this.bounce = bounce;
	}

	@Override
	public String toString() {
		String text = type.getSimpleName() + " at " + location + " moving " + velocity;
		if (Projectile.class.isAssignableFrom(type))
			text += ", bounce " + bounce + ", shooter " + shooter;
		if (passenger != null)
			text += ", passenger " + passenger;
		return text;
	}
}
