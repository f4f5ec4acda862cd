// Bukkit API stand-in.
package org.bukkit.scheduler;

public abstract class BukkitRunnable implements Runnable {
}
