// Bukkit API stand-in: no registry serves it.
package org.bukkit.entity;

import org.bukkit.Location;
import org.bukkit.inventory.ItemStack;

public interface Player extends Entity {
	boolean isOp();

	int getLevel();

	void setLevel(int level);

	void setHealth(double health);

	void setSaturation(float saturation);

	ItemStack getItemInHand();

	Location getEyeLocation();

	<T extends Projectile> T launchProjectile(Class<? extends T> type);

	Snowball throwSnowball();

	Egg throwEgg();
}
