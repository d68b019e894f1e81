// Bukkit API stand-in: no registry serves it.
package org.bukkit.event.player;

import org.bukkit.entity.Player;

/**
 * Unlike Bukkit's, this class extends no PlayerEvent and implements no Cancellable.
 */
public class PlayerChatEvent {
	private final Player player;
	private final String message;
	private boolean cancelled;

	public PlayerChatEvent(Player player, String message) {
		this.player = player;
		this.message = message;
	}

	public Player getPlayer() {
		return player;
	}

	public String getMessage() {
		return message;
	}

	public boolean isCancelled() {
		return cancelled;
	}

	public void setCancelled(boolean cancelled) {
		this.cancelled = cancelled;
	}
}
