/*
 * Blocks chosen player actions (dropping, chatting, filling buckets, picking up items, using
 * portals, fishing and crafting hoppers) when the config flag disable.<name> is true and the
 * player lacks the permission disablestuff.<name>. onEnable seeds every flag as false, saves the
 * config and registers this object as its own listener. Each handler then rereads its flag at
 * event time, cancels the event and sends a red message. Crafting differs: it blanks the result
 * instead of cancelling.
 */
package com.pelderio.disablestuff;

import java.io.IOException;

import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.entity.HumanEntity;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.PrepareItemCraftEvent;
import org.bukkit.event.player.AsyncPlayerChatEvent;
import org.bukkit.event.player.PlayerBucketFillEvent;
import org.bukkit.event.player.PlayerDropItemEvent;
import org.bukkit.event.player.PlayerFishEvent;
import org.bukkit.event.player.PlayerPickupItemEvent;
import org.bukkit.event.player.PlayerPortalEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class DisableStuff extends JavaPlugin implements Listener {
	
	/**
	 * Each entry becomes the config key "disable.<entry>" and matches the permission suffix its
	 * handler checks; adding a name here only creates the flag, so a handler must also read it.
	 */
	String[] disables =  {"drop", "chat", "bucketfill", "pickup", "portal", "fish", "craft" };
	
 	@Override
	public void onEnable() {
		getLogger().info("DisableStuff has been enabled!");
 		
		for(int i = 0; i < disables.length; i++) {		  
			getConfig().addDefault("disable." + disables[i], false);	
		}		
		// copyDefaults writes only the missing keys into the saved file, so an existing
		// "disable.chat: true" stays true.
		getConfig().options().copyDefaults(true);
		saveConfig();
		PluginManager pm = this.getServer().getPluginManager();
		// The plugin is passed twice, once as the listener and once as its owning plugin.
		pm.registerEvents(this, this);
		
		try {
		    // If creating or starting Metrics throws IOException, only a log line results and
		    // enabling still completes.
		    Metrics metrics = new Metrics(this);
		    metrics.start();
			getLogger().info("Started to submit the stats!");
		} catch (IOException e) {
			getLogger().info("Failed to submit the stats!");
		}
		
	}
 	
	@Override 
	public void onDisable() {
		getLogger().info("DisableStuff has been disabled!");
		}
 	
 //Dropping items
 	
	@EventHandler
	public void dropItems(PlayerDropItemEvent event) {
		Player player = event.getPlayer();
		if(getConfig().getBoolean("disable.drop") == true) {
			if (!player.hasPermission("disablestuff.drop")) {
				event.setCancelled(true);
				player.sendMessage(ChatColor.RED + "You are not allowed to drop items!");
			} else {
				// For a permitted player the event is set to not cancelled, which also clears a
				// cancel set by a listener that ran earlier.
				event.setCancelled(false);
			}
		}
	}

//Chat disabled
	
	@EventHandler
	public void chat(AsyncPlayerChatEvent event) {
		Player player = event.getPlayer();
		// AsyncPlayerChatEvent can fire off the main server thread, so this config read and
		// permission check may run there.
		if(getConfig().getBoolean("disable.chat") == true) {
			if (!player.hasPermission("disablestuff.chat")) {
				event.setCancelled(true);
				player.sendMessage(ChatColor.RED + "You are not allowed to talk!");
			} else {
				event.setCancelled(false);
			}
		}
	}
	
//Filling buckets
	
	@EventHandler
	public void fillbuckets(PlayerBucketFillEvent event) {
		Player player = event.getPlayer();
		if(getConfig().getBoolean("disable.bucketfill") == true) {
			if (!player.hasPermission("disablestuff.bucketfill")) {
				event.setCancelled(true);
				player.sendMessage(ChatColor.RED + "You are not allowed to fill buckets!");
			} else {
				event.setCancelled(false);
			}
		}
	}
	
//Picking up items
	
	@EventHandler
	public void pickup(PlayerPickupItemEvent event) {
		Player player = event.getPlayer();
		if(getConfig().getBoolean("disable.pickup") == true) {
			if (!player.hasPermission("disablestuff.pickup")) {
				event.setCancelled(true);
				player.sendMessage(ChatColor.RED + "You are not allowed to pickup items!");
			} else {
				event.setCancelled(false);
			}
		}
	}
	
//Using portals
	
	@EventHandler
	public void portal(PlayerPortalEvent event) {
		Player player = event.getPlayer();
		if(getConfig().getBoolean("disable.portal") == true) {
			if (!player.hasPermission("disablestuff.portal")) {
				event.setCancelled(true);
				player.sendMessage(ChatColor.RED + "You are not allowed to use a portal!");
			} else {
				event.setCancelled(false);
			}
		}
	}
	
//Using fishing rods
	
	@EventHandler
	public void fish(PlayerFishEvent event) {
		Player player = event.getPlayer();
		if(getConfig().getBoolean("disable.fish") == true) {
			if (!player.hasPermission("disablestuff.fish")) {
				event.setCancelled(true);
				player.sendMessage(ChatColor.RED + "You are not allowed to fish!");
			} else {
				event.setCancelled(false);
			}
		}
	}

//Crafting
	
	@EventHandler 
	public void craft(PrepareItemCraftEvent event) {
		// getRecipe is null when the grid matches no recipe, and returning here keeps getResult
		// from being called on null.
		if(event.getRecipe() == null) {
			return;
		}
		Material itemType = event.getRecipe().getResult().getType();
		if(itemType == Material.HOPPER){
			// If any one viewer is a player without disablestuff.craft, the result is blanked for
			// the whole inventory; for example, two viewers with one unpermitted still get air.
			for (HumanEntity he : event.getViewers()) {
				if(he instanceof Player) {
					Player player = (Player) he;
					if(getConfig().getBoolean("disable.craft") == true) {
						if (!player.hasPermission("disablestuff.craft")) {
							// The ingredients stay in the grid, no result can be taken, and no
							// message is sent.
							event.getInventory().setResult(new ItemStack(Material.AIR));
						}
					}
				}
			}
		}else{ 
			return; //Return if item to be crafted is not a hopper
		}
	
	}
	
}
