// Bukkit API stand-in; main is the stand-in server that README.md starts.
package org.bukkit.plugin.java;

import java.io.*;
import java.nio.file.*;
import java.util.*;
import java.util.logging.Logger;
import org.bukkit.Server;
import org.bukkit.command.*;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.event.*;
import org.bukkit.event.player.PlayerChatEvent;
import org.bukkit.plugin.Plugin;
import org.yaml.snakeyaml.Yaml;

public abstract class JavaPlugin implements Plugin {
	final List<Listener> listeners = new ArrayList<>();
	Path file;
	FileConfiguration config;

	public Server getServer() {
		// registerEvents ignores its plugin argument and only records the listener.
		return () -> (listener, plugin) -> listeners.add(listener);
	}

	public Logger getLogger() {
		return Logger.getLogger(getClass().getName());
	}

	public FileConfiguration getConfig() {
		// This gives null before reloadConfig, unlike Bukkit, which loads the file on first call.
		return config;
	}

	public void reloadConfig() {
		try (InputStream in = Files.exists(file) ? Files.newInputStream(file) : getClass().getResourceAsStream("/config.yml")) {
			config = new FileConfiguration(new Yaml().load(in));
		} catch (IOException e) {
			throw new RuntimeException(e);
		}
	}

	public void saveDefaultConfig() {
		try (InputStream in = getClass().getResourceAsStream("/config.yml")) {
			Files.createDirectories(file.getParent());
			if (!Files.exists(file)) {
				Files.copy(in, file);
			}
		} catch (IOException e) {
			throw new RuntimeException(e);
		}
	}

	public void onEnable() {
	}

	public void onDisable() {
	}

	public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
		return false;
	}

	public static void main(String[] args) throws Exception {
		Map<String, String> description = new Yaml().load(JavaPlugin.class.getResourceAsStream("/plugin.yml"));
		JavaPlugin plugin = (JavaPlugin) Class.forName(description.get("main")).getConstructor().newInstance();
		plugin.file = Path.of("plugins", description.get("name"), "config.yml");
		plugin.reloadConfig();
		plugin.onEnable();
		Player player = List.of(args)::contains;
		Scanner in = new Scanner(System.in);
		while (in.hasNextLine()) {
			String line = in.nextLine();
			if (line.startsWith("/")) {
				String[] words = line.substring(1).split(" ");
				plugin.onCommand(player, null, words[0], Arrays.copyOfRange(words, 1, words.length));
			} else {
				for (Listener listener : plugin.listeners) {
					for (var method : listener.getClass().getMethods()) {
						// Every annotated method gets the chat event, whatever its parameter type,
						// while Bukkit matches by event type.
						if (method.isAnnotationPresent(EventHandler.class)) {
							method.invoke(listener, new PlayerChatEvent(player, line));
						}
					}
				}
			}
		}
	}
}
