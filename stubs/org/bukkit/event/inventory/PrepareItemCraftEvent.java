// Stand-in for the Bukkit API.
package org.bukkit.event.inventory;

import java.util.*;

import org.bukkit.entity.HumanEntity;
import org.bukkit.inventory.*;

public class PrepareItemCraftEvent {

	ItemStack result;

	CraftingInventory inventory = new CraftingInventory();

	List<HumanEntity> viewers;

	/**
	 * Bukkit's constructor takes an inventory and view, not these.
	 */
	public PrepareItemCraftEvent(ItemStack result, HumanEntity... viewers) {
		this.result = result;
		inventory.setResult(result);
		this.viewers = Arrays.asList(viewers);
	}

	public Recipe getRecipe() {
		return result == null ? null : () -> result;
	}

	public CraftingInventory getInventory() {
		return inventory;
	}

	public List<HumanEntity> getViewers() {
		return viewers;
	}

}
