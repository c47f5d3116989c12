/*
 * Handles the fakemessage command: a sender with admin.ex names an online player, and the
 * remaining arguments are joined and broadcast to the whole server through getColoredMessage. The
 * named player only has to be online; their name is not added to the text.
 */
package org.GarvaTor.main.AdminStartor.Commands;

import org.GarvaTor.main.AdminUtils.CommandCreator;
import org.GarvaTor.main.GameAdmin;
import org.bukkit.Bukkit;
import org.bukkit.OfflinePlayer;
import org.bukkit.command.Command;
import org.bukkit.entity.Player;

public class CommandFakeMsg extends CommandCreator {

	public CommandFakeMsg(String commands, GameAdmin gameAdmin) {
		super("fakemessage", gameAdmin);
	}

	@Override
	public void commandExecute(Player player, String label, String[] arg) {
		Command command = GameAdmin.getGameAdmin().getCommand(label);
		if (player.hasPermission("admin.ex")) {
			if (command.getName().equals("fakemessage")) {
				if (arg.length == 0) {
					GameAdmin.messagePlayer(player,
							GameAdmin.getColoredMessage("&cCorrect usage: &e/fakemessage <player name> <message>"));
					return;
				}
				OfflinePlayer offlinePlayer = Bukkit.getOfflinePlayer(arg[0]);
				if (offlinePlayer != null) {
					if (offlinePlayer.isOnline()) {
						String message = "";
						// Joins arg[1] onward, each followed by a space, so "/fakemessage Steve hi
						// all" gives "hi all " with a trailing space; with only a name the loop
						// never runs and an empty line is broadcast.
						for (int i = 1; i != arg.length; i++) {
							message = message + arg[i] + " ";
						}
						Bukkit.broadcastMessage(GameAdmin.getColoredMessage(message));
					} else {
						GameAdmin.messagePlayer(player, GameAdmin.getColoredMessage("&cHe is not online!"));
					}
				}
			}
		} else {
			GameAdmin.messagePlayer(player, GameAdmin.getColoredMessage("&cYou don't have the permission!"));
		}
	}
}
