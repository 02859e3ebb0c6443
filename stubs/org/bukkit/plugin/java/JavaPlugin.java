// Stand-in for the Bukkit API.
package org.bukkit.plugin.java;

import java.io.*;
import java.util.logging.Logger;

import org.bukkit.Server;
import org.bukkit.configuration.file.FileConfiguration;

public class JavaPlugin {

	Server server;

	FileConfiguration config;

	public final void initialize(Server server, File dataFolder) throws IOException {
		this.server = server;
		// Read once here; Bukkit's getConfig loads lazily instead.
		config = new FileConfiguration(new File(dataFolder, "config.yml"));
	}

	public void onEnable() {
	}

	public void onDisable() {
	}

	public Logger getLogger() {
		return Logger.getGlobal();
	}

	public Server getServer() {
		return server;
	}

	public FileConfiguration getConfig() {
		return config;
	}

	public void saveConfig() {
		config.save();
	}

}
