/*
 * Tests DisableStuff on the stub server: each check writes config.yml, enables a fresh plugin and
 * fires events through that plugin's manager.
 */
package com.pelderio.disablestuff;

import static org.junit.Assert.*;

import java.io.File;
import java.nio.file.Files;

import org.bukkit.*;
import org.bukkit.entity.Player;
import org.bukkit.event.inventory.PrepareItemCraftEvent;
import org.bukkit.event.player.*;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.PluginManager;
import org.junit.Test;

public class DisableStuffTest {

	File config = new File("target/plugins/DisableStuff/config.yml");

	/**
	 * The plugin reads the file when it is enabled, so rewriting the file later leaves earlier
	 * managers unchanged.
	 */
	PluginManager enable(String lines) throws Exception {
		config.getParentFile().mkdirs();
		Files.write(config.toPath(), lines.getBytes());
		return Server.enable(new File("target/plugins")).getServer().getPluginManager();
	}

	@Test
	public void enableKeepsSetValue() throws Exception {
		enable("disable.chat: true");
		// Expects six ": false" lines, so the preset chat value must stay true.
		assertEquals(6, Files.readAllLines(config.toPath()).stream().filter(line -> line.endsWith(": false")).count());
	}

	@Test
	public void playerActions() throws Exception {
		String[] names = new DisableStuff().disables;
		// Each event is paired by index with names, so the two orders must match.
		PlayerEvent[] events = {new PlayerDropItemEvent(), new AsyncPlayerChatEvent(), new PlayerBucketFillEvent(),
				new PlayerPickupItemEvent(), new PlayerPortalEvent(), new PlayerFishEvent()};
		PluginManager on = enable("disable." + String.join(": true\ndisable.", names) + ": true");
		PluginManager off = enable("");
		for (int i = 0; i < events.length; i++) {
			on.callEvent(events[i].setPlayer(new Player()));
			assertTrue(events[i].isCancelled());
			on.callEvent(events[i].setPlayer(new Player("disablestuff." + names[i])));
			off.callEvent(events[i].setPlayer(new Player()));
			// The same event object is reused, so this passes only if a later call clears the
			// flag.
			assertFalse(events[i].isCancelled());
		}
	}

	Material craft(Material type, Player... viewers) throws Exception {
		PrepareItemCraftEvent event = new PrepareItemCraftEvent(new ItemStack(type), viewers);
		enable("disable.craft: true").callEvent(event);
		return event.getInventory().getResult().getType();
	}

	@Test
	public void hopperCrafting() throws Exception {
		Player allowed = new Player("disablestuff.craft");
		// Expects AIR when any viewer lacks the permission, even alongside an allowed one.
		assertEquals(Material.AIR, craft(Material.HOPPER, allowed, new Player()));
		assertEquals(Material.HOPPER, craft(Material.HOPPER, allowed));
		assertEquals(Material.STICK, craft(Material.STICK, new Player()));
		// Passes as long as a null result throws nothing.
		enable("disable.craft: true").callEvent(new PrepareItemCraftEvent(null, new Player()));
	}

}
