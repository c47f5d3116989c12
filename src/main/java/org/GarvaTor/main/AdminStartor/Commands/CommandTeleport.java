/*
 * Moves the sender to a named online player's location, for senders with admin.ex. With no
 * arguments it prints a usage block; with a name it looks the player up, and an offline name gets
 * a failure message.
 */
package org.GarvaTor.main.AdminStartor.Commands;

import org.GarvaTor.main.AdminUtils.CommandCreator;
import org.GarvaTor.main.GameAdmin;
import org.bukkit.Bukkit;
import org.bukkit.OfflinePlayer;
import org.bukkit.command.Command;
import org.bukkit.entity.Player;

public class CommandTeleport extends CommandCreator {

	public CommandTeleport(String commands, GameAdmin gameAdmin) {
		super("teleport", gameAdmin);
	}
	
	@Override
	public void commandExecute(Player player, String label, String[] arg) {
		Command command = GameAdmin.getGameAdmin().getCommand(label);
		if (player.hasPermission("admin.ex")) {
			if (command.getName().equals("teleport")) {
				if (arg.length == 0) {
					GameAdmin.messagePlayer(player, GameAdmin.getColoredMessage("&c&l&m------------------------------>&r"));
					GameAdmin.messagePlayer(player, GameAdmin.getColoredMessage("&e/teleport <player name> &aTeleprot player"));
					GameAdmin.messagePlayer(player, GameAdmin.getColoredMessage("&e/teleport <player name> <teleport player name> &aPlayer teleport yo player"));
					GameAdmin.messagePlayer(player, GameAdmin.getColoredMessage("&c&l&m------------------------------>&r"));
					return;
				}
				// getOfflinePlayer resolves any name, so the online check below is what separates
				// a present target from an unknown or absent one.
				OfflinePlayer offlinePlayer = Bukkit.getOfflinePlayer(arg[0]);
				if (offlinePlayer != null) {
					if (offlinePlayer.isOnline()) {
						// Only the single-name form teleports; with more names the method returns
						// without moving anyone.
						if (arg.length == 1) {
							// The sender is the one moved, to the target's current location, and
							// both are then messaged.
							player.teleport(offlinePlayer.getPlayer().getLocation());
							GameAdmin.messagePlayer(player, GameAdmin.getColoredMessage("&e" + player.getName() + " &aTeleported &e" + offlinePlayer.getName()));
							GameAdmin.messagePlayer(offlinePlayer.getPlayer(), GameAdmin.getColoredMessage("&e" + player.getName() + " it's you teleported"));
						} 
						return;
					}
					GameAdmin.messagePlayer(player, GameAdmin.getColoredMessage("&cHe is not online teleport fail!"));
					return;
				}
			}
		}else {
		GameAdmin.messagePlayer(player, GameAdmin.getColoredMessage("&cYou don't have the permission!"));
		}
	}
}
