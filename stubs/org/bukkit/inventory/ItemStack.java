// Bukkit API stand-in: no registry serves it.
package org.bukkit.inventory;

import java.util.List;

import org.bukkit.inventory.meta.ItemMeta;

public class ItemStack {
	private final int type, amount;
	private Meta meta = new Meta();

	public ItemStack(int type, int amount) {
		this.type = type;
		this.amount = amount;
	}

	// A copy, until it is set back; air, type 0, has none.
	public ItemMeta getItemMeta() {
		return type == 0 ? null : meta.copy();
	}

	public boolean setItemMeta(ItemMeta meta) {
		// A null meta throws here, where Bukkit takes null as clearing the meta.
		this.meta = ((Meta) meta).copy();
		return true;
	}

	@Override
	public String toString() {
		return amount + " of type " + type + " named " + meta.name + " with lore " + meta.lore;
	}
}

class Meta implements ItemMeta {
	String name;
	List<String> lore;

	public void setDisplayName(String name) {
		this.name = name;
	}

	public List<String> getLore() {
		return lore;
	}

	public void setLore(List<String> lore) {
		this.lore = lore;
	}

	Meta copy() {
		Meta copy = new Meta();
		copy.name = name;
		copy.lore = lore;
		return copy;
	}
}
