// Stand-in for the MCStats metrics class: it sends nothing.
package com.pelderio.disablestuff;

import java.io.IOException;

import org.bukkit.plugin.java.JavaPlugin;

public class Metrics {

	public Metrics(JavaPlugin plugin) throws IOException {
	}

	public void start() {
	}

}
