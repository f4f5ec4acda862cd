// Bukkit API stand-in: colour codes.
package org.bukkit;

public enum ChatColor {
	DARK_AQUA, RED, RESET;

	@Override
	public String toString() {
		return "\u00a7" + "3cr".charAt(ordinal());
	}

	public static String translateAlternateColorCodes(char alt, String text) {
		// Unlike Bukkit, codes aren't lowercased.
		return text.replaceAll("\\Q" + alt + "\\E(?=[0-9a-fk-orA-FK-OR])", "\u00a7");
	}
}
