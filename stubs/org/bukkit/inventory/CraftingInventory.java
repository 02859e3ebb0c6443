// Stand-in for the Bukkit API.
package org.bukkit.inventory;

public class CraftingInventory {

	ItemStack result;

	public ItemStack getResult() {
		return result;
	}

	public void setResult(ItemStack result) {
		this.result = result;
	}

}
