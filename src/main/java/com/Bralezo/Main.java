/*
 * Plugin entry point that wires the auto-responder together. onEnable publishes the instance
 * through the static me field, registers the chat listener and writes the default config. The
 * /respond command, for permitted players only, either flips the shared enabled flag that Events
 * checks before starting its reply thread or, with the argument reload, rereads the config.
 */
package com.Bralezo;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin{
	
	/**
	 * Starts on and is flipped only by /respond with no arguments; Events reads it for each chat
	 * message.
	 */
	static boolean enabled = true;
	public static Plugin me;
	
	@Override
	public FileConfiguration getConfig(){
		return super.getConfig();
	}
	
	@Override
	public void onDisable() {
		super.onDisable();
	}
	
	@Override
	public void onEnable() {
		super.onEnable();
		// Set before the listener is registered, so chat handlers can reach the config through it.
		me = this;
		me.getConfig().getConfigurationSection("Responses");
		getServer().getPluginManager().registerEvents(new Events(), this);
		// Writes the bundled config.yml only when no config file exists yet.
		me.saveDefaultConfig();
	}
	
	public boolean onCommand(CommandSender sender, Command cmd, String commandLabel, String[] args){
		String pfix = ChatColor.DARK_AQUA+"[AutoRespond]";
		if(sender instanceof Player){
			Player p = (Player)sender;
			if(p.hasPermission("autoresponce.respond")){
				if(commandLabel.equalsIgnoreCase("respond")){
					// No arguments toggles; with one argument only "reload" acts, and other input
					// sends nothing.
					if(args.length == 0){
						if(enabled){
							enabled = false;
							p.sendMessage(pfix+ChatColor.RESET+" Auto respond is disabled.");
						} else {
							enabled = true;
							p.sendMessage(pfix+ChatColor.RESET+" Auto respond is enabled.");
						}
					} else if(args.length == 1){
						if(args[0].equalsIgnoreCase("reload")){
							me.reloadConfig();
							p.sendMessage(pfix+ChatColor.RESET+" configurations sucsessfuly reloaded");
						}
					}
				}
			} else {
				p.sendMessage(pfix+ChatColor.RED+ " Sorry but you don't have permissions");
			}
		} else {
			this.getLogger().info("Error: You have to be a player");
		}
		// Returning true in every case means Bukkit never shows the command's usage text.
		return true;
	}

}
