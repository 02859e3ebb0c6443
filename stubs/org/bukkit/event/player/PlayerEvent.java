// Stand-in for the Bukkit API.
package org.bukkit.event.player;

import org.bukkit.entity.Player;

public class PlayerEvent {

	Player player;

	boolean cancelled;

	public Player getPlayer() {
		return player;
	}

	/**
	 * Bukkit's PlayerEvent has no such setter.
	 */
	public PlayerEvent setPlayer(Player player) {
		this.player = player;
		return this;
	}

	public boolean isCancelled() {
		return cancelled;
	}

	public void setCancelled(boolean cancelled) {
		this.cancelled = cancelled;
	}

}
