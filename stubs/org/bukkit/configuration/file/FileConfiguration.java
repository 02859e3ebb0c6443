// Stand-in for the Bukkit API.
package org.bukkit.configuration.file;

import java.io.*;
import java.util.Properties;

/**
 * Unlike Bukkit's YAML, "disable.chat" is one flat key, not a nested path.
 */
public class FileConfiguration {

	File file;

	Properties defaults = new Properties();

	Properties values = new Properties(defaults);

	public FileConfiguration(File file) throws IOException {
		this.file = file;
		if (file.exists()) {
			try (FileReader reader = new FileReader(file)) {
				values.load(reader);
			}
		}
	}

	public void addDefault(String path, Object value) {
		defaults.setProperty(path, String.valueOf(value));
	}

	public FileConfiguration options() {
		return this;
	}

	public void copyDefaults(boolean copyDefaults) {
		if (copyDefaults) {
			defaults.forEach(values::putIfAbsent);
		}
	}

	public boolean getBoolean(String path) {
		return Boolean.parseBoolean(values.getProperty(path));
	}

	public void save() {
		file.getParentFile().mkdirs();
		try (PrintWriter writer = new PrintWriter(file)) {
			values.forEach((path, value) -> writer.println(path + ": " + value));
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

}
