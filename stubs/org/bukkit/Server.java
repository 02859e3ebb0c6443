// Stand-in for the Bukkit API.
package org.bukkit;

import java.io.File;
import java.util.Properties;

import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class Server {

	PluginManager pluginManager = new PluginManager();

	public PluginManager getPluginManager() {
		return pluginManager;
	}

	/**
	 * Bukkit has no such method; here plugin.yml is read as flat Properties.
	 */
	public static JavaPlugin enable(File pluginsFolder) throws Exception {
		Properties description = new Properties();
		description.load(Server.class.getResourceAsStream("/plugin.yml"));
		JavaPlugin plugin = (JavaPlugin) Class.forName(description.getProperty("main")).newInstance();
		plugin.initialize(new Server(), new File(pluginsFolder, description.getProperty("name")));
		plugin.onEnable();
		return plugin;
	}

	public static void main(String[] args) throws Exception {
		enable(new File("plugins")).onDisable();
	}

}
