/*
 * Toggles flight for the sender, or for a named online player, and records who it turned on in
 * flyList. Each call checks flyList rather than the player's flight flags: absent means enable and
 * add, present means disable and remove, so the list must stay in step with what this class set.
 */
package org.GarvaTor.main.AdminStartor.Commands;

import java.util.ArrayList;

import org.GarvaTor.main.AdminUtils.CommandCreator;
import org.GarvaTor.main.GameAdmin;
import org.bukkit.Bukkit;
import org.bukkit.OfflinePlayer;
import org.bukkit.command.Command;
import org.bukkit.entity.Player;

public class CommandFly extends CommandCreator {

	/**
	 * Per-instance record of players this command put into flight; it holds Player objects, and
	 * entries are removed only by toggling off here.
	 */
	public ArrayList<Player> flyList = new ArrayList<>();

	public CommandFly(String commands, GameAdmin gameAdmin) {
		super("adminfly", gameAdmin);
	}

	@Override
	public void commandExecute(Player player, String label, String[] arg) {
		Command command = GameAdmin.getGameAdmin().getCommand(label);
		
		// Either permission allows toggling yourself; naming another player also needs admin.ex,
		// checked below.
		if (player.hasPermission("admin.ex") || player.hasPermission("admin.player")) {
			if (command.getName().equals("adminfly")) {
				if (arg.length == 0) {
					if (!flyList.contains(player)) {
						player.setAllowFlight(true);
						player.setFlying(true);
						flyList.add(player);
						GameAdmin.messagePlayer(player, GameAdmin.getColoredMessage("&aSuccefull fly mode active"));
					} else if (flyList.contains(player)) {
						player.setAllowFlight(false);
						player.setFlying(false);
						flyList.remove(player);
						GameAdmin.messagePlayer(player, GameAdmin.getColoredMessage("&aSuccefull fly mode deactive"));
					}
					return;
				}
				// A sender holding only admin.player who passes a name falls through here with no
				// reply.
				if (player.hasPermission("admin.ex")) {
					OfflinePlayer offlinePlayer = Bukkit.getOfflinePlayer(arg[0]);
					if (offlinePlayer != null) {
						if (offlinePlayer.isOnline()) {
							// Only exactly one argument acts; anything after the name makes the
							// call do nothing. Both sender and target are told the new state.
							if (arg.length == 1) {
								if (!flyList.contains(offlinePlayer.getPlayer())) {
									offlinePlayer.getPlayer().setAllowFlight(true);
									offlinePlayer.getPlayer().setFlying(true);
									flyList.add(offlinePlayer.getPlayer());
									GameAdmin.messagePlayer(player,
											GameAdmin.getColoredMessage("&aSuccefull fly mode active"));
									GameAdmin.messagePlayer(offlinePlayer.getPlayer(),
											GameAdmin.getColoredMessage("&aSuccefull your fly mode active"));
								} else if (flyList.contains(offlinePlayer.getPlayer())) {
									offlinePlayer.getPlayer().setAllowFlight(false);
									offlinePlayer.getPlayer().setFlying(false);
									flyList.remove(offlinePlayer.getPlayer());
									GameAdmin.messagePlayer(player,
											GameAdmin.getColoredMessage("&aSuccefull fly mode deactive"));
									GameAdmin.messagePlayer(offlinePlayer.getPlayer(),
											GameAdmin.getColoredMessage("&aSuccefull your fly mode deactive"));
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
}
