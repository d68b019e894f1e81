// Bukkit API stand-in: no registry serves it.
package org.bukkit;

import org.bukkit.util.Vector;

public class Location {
	private final World world;
	private final double x, y, z;
	private final float yaw, pitch;

	public Location(World world, double x, double y, double z, float yaw, float pitch) {
		this.world = world;
		this.x = x;
		this.y = y;
		this.z = z;
		this.yaw = yaw;
		this.pitch = pitch;
	}

	public World getWorld() {
		return world;
	}

	public Location add(double x, double y, double z) {
		return new Location(world, this.x + x, this.y + y, this.z + z, yaw, pitch);
	}

	// The unit vector of the view: yaw 0 looks along +Z, yaw -90 along +X, pitch 90 straight down.
	public Vector getDirection() {
		double yaw = Math.toRadians(this.yaw), pitch = Math.toRadians(this.pitch);
		return new Vector(-Math.sin(yaw) * Math.cos(pitch), -Math.sin(pitch), Math.cos(yaw) * Math.cos(pitch));
	}

	@Override
	public String toString() {
		return new Vector(x, y, z).toString();
	}
}
