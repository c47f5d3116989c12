/*
 * On every join, hides each player in CommandVanish's static list from every online player, so
 * vanished players stay hidden from those who were not online when vanish ran.
 */
package org.GarvaTor.main.AdminStartor.Listener;

import org.GarvaTor.main.AdminStartor.Commands.CommandVanish;
import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;

public class PlayerJoinEvents implements Listener {

	@EventHandler
	public void onPlayerJoin(PlayerJoinEvent e) {
		for(Player allPlayer : Bukkit.getOnlinePlayers()) {
			CommandVanish.getVanishPlayer().stream()
			.forEach(vanishedPlayer -> 
			allPlayer.hidePlayer(vanishedPlayer));
		}
	}
}
