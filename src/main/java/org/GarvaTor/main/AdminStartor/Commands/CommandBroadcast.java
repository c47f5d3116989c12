/*
 * Sends a chat message to every online player, for holders of admin.ex, with & colour codes
 * translated; with no arguments it does nothing.
 */
package org.GarvaTor.main.AdminStartor.Commands;

import org.GarvaTor.main.AdminUtils.CommandCreator;
import org.GarvaTor.main.GameAdmin;
import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.entity.Player;

public class CommandBroadcast extends CommandCreator {

    public CommandBroadcast(String commands, GameAdmin gameAdmin) {
        super("broadcast", gameAdmin);
    }


@Override
public void commandExecute(final Player player, final String label, final String[] args) {

    Command command = GameAdmin.getGameAdmin().getCommand(label);

    if(player.hasPermission("admin.ex")) {
        if(command.getName().equals("broadcast")) {
            if(args.length == 0) {
             return;
            }
            // Arguments are joined with single spaces before translation, e.g. ["&aHello","world"]
            // becomes "&aHello world" and then shows as green "Hello world".
            String msg = "";
            for(final String messagePart : args) {
                if(msg != "") {
                    msg = msg + " ";
                }

                msg = msg + messagePart;
            }

            Bukkit.broadcastMessage(GameAdmin.getColoredMessage(msg));
        }
    }   else GameAdmin.messagePlayer(player, GameAdmin.getColoredMessage("&cYou don't have the permission!"));
    }
}
