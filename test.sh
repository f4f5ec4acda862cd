#!/bin/bash
# One session a job; keeps what the player is sent.
mvn -q compile && rm -rf plugins || exit 1
export LC_ALL=C.UTF-8
play() {
	mvn -q compile exec:java -Dexec.mainClass=org.bukkit.plugin.java.JavaPlugin -Dexec.args="$1" | grep §
}
both="autoresponce.respond autoresponce.respondto"
got=$(printf 'hello\n/respond\n' | play
printf 'Hello\nbye\n/respond\nhello\n/respond\n' | play "$both"
{ sleep 3; sed -i s/hello:/hi:/ plugins/AutoRespond/config.yml; printf '/respond reload\nhi\n'; } | play "$both")
p=§3[AutoRespond]
[ "$got" = "$p§c Sorry but you don't have permissions
$p§r Auto respond is disabled.
$p§r Auto respond is enabled.
$p §r§aHi!
$p§r configurations sucsessfuly reloaded
$p §r§aHi!" ] || { echo "$got"; exit 1; }
echo "1 passed, 0 failed"
