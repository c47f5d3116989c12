/*
 * Clears chat for everyone online by broadcasting blank lines, for holders of admin.ex; any
 * argument makes the command do nothing.
 */
package org.GarvaTor.main.AdminStartor.Commands;

import org.GarvaTor.main.AdminUtils.CommandCreator;
import org.GarvaTor.main.GameAdmin;
import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.entity.Player;

public class CommandChatClear extends CommandCreator {
    public CommandChatClear(String commands, GameAdmin gameAdmin) {
        super("clearchat", gameAdmin);
    }

    @Override
    public void commandExecute(Player player, String label, String[] args) {
        Command command = GameAdmin.getGameAdmin().getCommand(label);

        if(player.hasPermission("admin.ex"))
        {
            if(command.getName().equals("clearchat"))
            {
                if(args.length == 0)
                {
                    // 200 blank lines push earlier messages out of each client's visible chat, and
                    // the success line that follows is sent to all players, not just the sender.
                    for (int i = 0; i < 200; i++) {
                        Bukkit.broadcastMessage(" ");
                    }
                    Bukkit.broadcastMessage(GameAdmin.getColoredMessage("&aSuccesfull chat clean"));
                    return;
                }
            }
        }
        else GameAdmin.messagePlayer(player, GameAdmin.getColoredMessage("&cYou don't have the permission!"));
    }
}
