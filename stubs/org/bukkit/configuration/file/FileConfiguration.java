// Bukkit API stand-in: YAML settings by dotted path.
package org.bukkit.configuration.file;

import java.util.Map;
import org.bukkit.configuration.ConfigurationSection;

public record FileConfiguration(Map<?, ?> map) implements ConfigurationSection {
	/**
	 * No defaults here, unlike Bukkit, which falls back to the jar's config.
	 */
	public Object get(String path) {
		Object value = map;
		for (String key : path.split("\\.", -1)) {
			value = value instanceof Map<?, ?> section ? section.get(key) : null;
		}
		return value;
	}

	public String getString(String path) {
		return get(path) == null ? null : get(path).toString();
	}

	public ConfigurationSection getConfigurationSection(String path) {
		return get(path) instanceof Map<?, ?> section ? new FileConfiguration(section) : null;
	}
}
