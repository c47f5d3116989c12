/*
 * Kicks an online player by name with an optional reason built from the remaining arguments, for
 * senders holding admin.ex. With no arguments it prints the usage; an offline target only produces
 * a notice to the sender, and lacking the permission produces no message at all.
 */
package org.GarvaTor.main.AdminStartor.Commands;

import org.GarvaTor.main.AdminUtils.CommandCreator;
import org.GarvaTor.main.GameAdmin;
import org.bukkit.Bukkit;
import org.bukkit.OfflinePlayer;
import org.bukkit.command.Command;
import org.bukkit.entity.Player;

public class CommandAdminKick extends CommandCreator {
    public CommandAdminKick(String commands, GameAdmin gameAdmin) {
        super("adminkick", gameAdmin);
    }

    @Override
    public void commandExecute(Player player, String label, String[] args) {
        Command command = GameAdmin.getGameAdmin().getCommand(label);
        if (player.hasPermission("admin.ex")) {

            if (command.getName().equals("adminkick")||command.getAliases().add("akick")) {

                if (args.length == 0) {
                    GameAdmin.messagePlayer(player, GameAdmin.getColoredMessage("&c&l&m--------------------------------->&r"));
                    GameAdmin.messagePlayer(player, GameAdmin.getColoredMessage("&a/adminkick <player name> <reacon>"));
                    GameAdmin.messagePlayer(player, GameAdmin.getColoredMessage("&c&l&m--------------------------------->&r"));
                    return;
                }

                // The first argument is the target's name; Bukkit.getOfflinePlayer finds a player
                // by name whether or not they are online, so isOnline() decides below.
                final OfflinePlayer offlinePlayer = Bukkit.getOfflinePlayer(args[0]);

                if (offlinePlayer != null) {
                    if (offlinePlayer.isOnline()) {

                        // Every argument after the name is appended with a trailing space, e.g.
                        // ["Steve","spam","again"] gives the reason "spam again "; with only a
                        // name the reason is empty.
                        String message = "";
                        for (int i = 1; i!=args.length;i++)
                        {
                            message += args[i] + " ";
                        }
                        Player p = offlinePlayer.getPlayer();
                        p.kickPlayer(GameAdmin.getColoredMessage(message));
                        GameAdmin.messagePlayer(player,GameAdmin.getColoredMessage("&aPlayer has been kicked name &e" + offlinePlayer.getName()));
                        return;
                    }else GameAdmin.messagePlayer(player,GameAdmin.getColoredMessage("&c He is not online &e" + offlinePlayer.getName()));
                }
            }
        }
    }
}
