// Stand-in for the Bukkit API.
package org.bukkit.entity;

import java.util.*;

public class Player implements HumanEntity {

	List<String> permissions;

	public Player(String... permissions) {
		this.permissions = Arrays.asList(permissions);
	}

	/**
	 * Only names given at construction count; no defaults.
	 */
	public boolean hasPermission(String name) {
		return permissions.contains(name);
	}

	public void sendMessage(String message) {
		System.out.println(message);
	}

}
