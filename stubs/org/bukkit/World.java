// Bukkit API stand-in: no registry serves it.
package org.bukkit;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.entity.Entity;
import org.bukkit.entity.Item;
import org.bukkit.entity.SimpleEntity;
import org.bukkit.entity.SimpleItem;
import org.bukkit.inventory.ItemStack;

public interface World {
	List<Entity> getEntities();

	Item dropItemNaturally(Location location, ItemStack item);

	<T extends Entity> T spawn(Location location, Class<T> type);
}

class SimpleWorld implements World {
	private final List<Entity> entities = new ArrayList<>();

	public List<Entity> getEntities() {
		return entities;
	}

	/**
	 * Drops at the exact location, where Bukkit adds a random offset.
	 */
	public Item dropItemNaturally(Location location, ItemStack item) {
		return add(new SimpleItem(location, item));
	}

	public <T extends Entity> T spawn(Location location, Class<T> type) {
		return type.cast(add(new SimpleEntity(type, location)));
	}

	private <E extends Entity> E add(E entity) {
		entities.add(entity);
		return entity;
	}
}
