// Bukkit API stand-in: no registry serves it.
package org.bukkit.inventory.meta;

import java.util.List;

public interface ItemMeta {
	void setDisplayName(String name);

	List<String> getLore();

	void setLore(List<String> lore);
}
