// Bukkit API stand-in: no registry serves it.
package org.bukkit.entity;

import org.bukkit.Location;
import org.bukkit.inventory.ItemStack;

public class SimplePlayer extends SimpleEntity implements Player {
	private final String name;
	private boolean op;
	private int level;
	private double health = 20;
	private float saturation = 5;
	private ItemStack hand = new ItemStack(0, 0);

	public SimplePlayer(String name, Location location) {
		super(Player.class, location);
		this.name = name;
	}

	public boolean isOp() {
		return op;
	}

	public void setOp(boolean op) {
		this.op = op;
	}

	public int getLevel() {
		return level;
	}

	public void setLevel(int level) {
		this.level = level;
	}

	/**
	 * Takes any value, where Bukkit throws IllegalArgumentException below 0 or above the maximum
	 * health.
	 */
	public void setHealth(double health) {
		this.health = health;
	}

	public void setSaturation(float saturation) {
		this.saturation = saturation;
	}

	public ItemStack getItemInHand() {
		return hand;
	}

	public void setItemInHand(ItemStack item) {
		hand = item;
	}

	public Location getEyeLocation() {
		return location.add(0, 1.62, 0);
	}

	public <T extends Projectile> T launchProjectile(Class<? extends T> type) {
		T projectile = getWorld().spawn(getEyeLocation(), type);
		projectile.setVelocity(getEyeLocation().getDirection());
		((SimpleEntity) projectile).shooter = this;
		return projectile;
	}

	public Snowball throwSnowball() {
		return launchProjectile(Snowball.class);
	}

	public Egg throwEgg() {
		return launchProjectile(Egg.class);
	}

	@Override
	public String toString() {
		return name;
	}

	public String state() {
		return name + ": level " + level + ", health " + health + ", saturation " + saturation;
	}
}
