/*
 * Toggles whether a player is hidden from everyone online, using the static vanishPlayer list to
 * decide the direction and to share the set with the join listener. Hiding calls hidePlayer from
 * each online player's view and showing reverses it with showPlayer; players who join later are
 * handled by the listener reading getVanishPlayer.
 */
package org.GarvaTor.main.AdminStartor.Commands;

import java.util.ArrayList;

import org.GarvaTor.main.AdminUtils.CommandCreator;
import org.GarvaTor.main.GameAdmin;
import org.bukkit.Bukkit;
import org.bukkit.OfflinePlayer;
import org.bukkit.command.Command;
import org.bukkit.entity.Player;

public class CommandVanish extends CommandCreator {

	/**
	 * Static, so the same list is seen by every instance and by the join listener; membership
	 * means the player is currently hidden by this command.
	 */
	public static ArrayList<Player> vanishPlayer = new ArrayList<>();

	public CommandVanish(String commands, GameAdmin gameAdmin) {
		super("vanish", gameAdmin);
	}

	@Override
	public void commandExecute(Player player, String label, String[] arg) {
		Command command = GameAdmin.getGameAdmin().getCommand(label);
		if (player.hasPermission("admin.ex") || player.hasPermission("admin.player")) {
			if (command.getName().equals("vanish")) {
				if (arg.length == 0) {
					if (!vanishPlayer.contains(player)) {
						// Only players online now are covered; anyone joining afterwards relies on
						// the join listener to hide this player.
						for (Player allPlayer : GameAdmin.getGameAdmin().getServer().getOnlinePlayers()) {
							allPlayer.hidePlayer(player);
						}
						GameAdmin.messagePlayer(player, GameAdmin.getColoredMessage("&aSuccesfull vanished player"));
						vanishPlayer.add(player);
					} else if (vanishPlayer.contains(player)) {
						for (Player allPlayer : GameAdmin.getGameAdmin().getServer().getOnlinePlayers()) {
							allPlayer.showPlayer(player);
						}
						GameAdmin.messagePlayer(player, GameAdmin.getColoredMessage("&aSuccesfull unvanished player"));
						vanishPlayer.remove(player);
					}
					return;
				}
				// Vanishing someone else needs both admin.ex and operator status, stricter than
				// the self toggle, and a single name argument is the only form that acts.
				if (player.hasPermission("admin.ex") && player.isOp()) {
					OfflinePlayer offlinePlayer = Bukkit.getOfflinePlayer(arg[0]);
					if (offlinePlayer != null) {
						if (offlinePlayer.isOnline()) {
							if (arg.length == 1) {
								if (!vanishPlayer.contains(offlinePlayer.getPlayer())) {
									for (Player allPlayer : GameAdmin.getGameAdmin().getServer().getOnlinePlayers()) {
										allPlayer.hidePlayer(offlinePlayer.getPlayer());
									}
									GameAdmin.messagePlayer(player,
											GameAdmin.getColoredMessage("&aSuccesfull vanished player"));
									GameAdmin.messagePlayer(offlinePlayer.getPlayer(),
											GameAdmin.getColoredMessage("&aSuccesfull you vanished"));
									vanishPlayer.add(offlinePlayer.getPlayer());
								} else if (vanishPlayer.contains(offlinePlayer.getPlayer())) {
									// Unlike the hide branch, only the sender is messaged when a
									// target is made visible again.
									for (Player allPlayer : GameAdmin.getGameAdmin().getServer().getOnlinePlayers()) {
										allPlayer.showPlayer(offlinePlayer.getPlayer());
									}
									GameAdmin.messagePlayer(player,
											GameAdmin.getColoredMessage("&aSuccesfull unvanished player"));
									vanishPlayer.remove(offlinePlayer.getPlayer());
								}
							}
						} else {
							GameAdmin.messagePlayer(player, GameAdmin.getColoredMessage("&cHe is not online!"));
						}
					}
				}
			}
		} else {
			GameAdmin.messagePlayer(player, GameAdmin.getColoredMessage("&cYou don't have the permission!"));
		}
	}

	public static ArrayList<Player> getVanishPlayer() {
		return vanishPlayer;
	}
}
