// Bukkit API stand-in: no registry serves it.
package org.bukkit.util;

import java.util.Locale;

public class Vector {
	private final double x, y, z;

	public Vector(double x, double y, double z) {
		this.x = x;
		this.y = y;
		this.z = z;
	}

	/**
	 * Returns a new vector, where Bukkit's multiply changes this one.
	 */
	public Vector multiply(int m) {
		return new Vector(x * m, y * m, z * m);
	}

	public double getX() {
		return x;
	}

	public double getY() {
		return y;
	}

	public double getZ() {
		return z;
	}

	// Adding 0.0 prints -0.0 as 0.00.
	@Override
	public String toString() {
		return String.format(Locale.ROOT, "(%.2f, %.2f, %.2f)", x + 0.0, y + 0.0, z + 0.0);
	}
}
