// Bukkit API stand-in.
package org.bukkit.plugin;

import java.util.logging.Logger;
import org.bukkit.configuration.file.FileConfiguration;

/**
 * Declares only a few of Bukkit's Plugin methods.
 */
public interface Plugin {
	FileConfiguration getConfig();
	void reloadConfig();
	void saveDefaultConfig();
	Logger getLogger();
}
