/*
 * Replies automatically to chat from players holding autoresponce.respondto, using the plugin's
 * config. For each such message it builds a thread that waits the configured delay, then looks the
 * lowercased message up under Responses and sends the prefixed reply back to that sender. The
 * thread starts only while Main.enabled is on, and unpermitted chat only writes a log line.
 */
package com.Bralezo;

import org.bukkit.ChatColor;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerChatEvent;
import org.bukkit.scheduler.BukkitRunnable;

public class Events implements Listener{

	@EventHandler
	public void onPlayerChat(PlayerChatEvent evt){
		Player p = evt.getPlayer();
		if(p.hasPermission("autoresponce.respondto")){
			// reply from a separate thread after the configured delay (in seconds)
			final Thread autosender = new Thread(new BukkitRunnable() {
				
				@Override
				public void run() {
					try {
						String msg = evt.getMessage().toLowerCase();
								// Delay is read as any number of seconds and scaled to whole
								// milliseconds, so 1.5 becomes 1500 and 0.0004 becomes 0.
								int delay = (int) (((Number) Main.me.getConfig().get("Delay")).doubleValue() * 1000);
								Thread.sleep(delay);
								// The whole message is the key, so "Hello" and "HELLO" both match
								// Responses.hello.
								if(Main.me.getConfig().get("Responses."+msg) != null){
									String res = ChatColor.translateAlternateColorCodes('$',Main.me.getConfig().getString("Responses."+msg));
									String prefix = ChatColor.translateAlternateColorCodes('$',Main.me.getConfig().getString("Prefix"));
									// RESET keeps the prefix's colours from running into the
									// reply.
									p.sendMessage(prefix+" "+ChatColor.RESET+res);
								}
					} catch (InterruptedException e){
						e.printStackTrace();
					}
				}
			});
			if(Main.enabled){
				autosender.start();
			}
		} else{
			Main.me.getLogger().info("Player does not have permissions invoked a word");
		}
	}
}
