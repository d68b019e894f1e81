// Bukkit API stand-in: no registry serves it.
package org.bukkit.entity;

import org.bukkit.Location;
import org.bukkit.inventory.ItemStack;

public class SimpleItem extends SimpleEntity implements Item {
	private final ItemStack stack;

	public SimpleItem(Location location, ItemStack stack) {
		super(Item.class, location);
		this.stack = stack;
	}

	public ItemStack getItemStack() {
		return stack;
	}

	@Override
	public String toString() {
		return super.toString() + ": " + stack;
	}
}
