/*
 * Opens a crafting table screen: holders of admin.ex or player.crafting can open their own, and
 * only admin.ex holders can open one for another online player by name. A player.crafting holder
 * who adds a name gets no response.
 */
package org.GarvaTor.main.AdminStartor.Commands;

import org.GarvaTor.main.AdminUtils.CommandCreator;
import org.GarvaTor.main.GameAdmin;
import org.bukkit.Bukkit;
import org.bukkit.OfflinePlayer;
import org.bukkit.command.Command;
import org.bukkit.entity.Player;

public class CommandCrafting extends CommandCreator {
    public CommandCrafting(String commands, GameAdmin gameAdmin) {
        super("crafting", gameAdmin);
    }

    @Override
    public void commandExecute(Player player, String label, String[] args) {

        Command command = GameAdmin.getGameAdmin().getCommand(label);

        if(player.hasPermission("admin.ex")||player.hasPermission("player.crafting"))
        {
            if(command.getName().equals("crafting"))
            {
                if(args.length == 0)
                {
                    // The true flag forces the screen open even though no crafting table stands at
                    // that location.
                    player.openWorkbench(player.getLocation(),true);
                    return;
                }
                else
                {
                    if(player.hasPermission("admin.ex")) {

                        OfflinePlayer offlinePlayer = Bukkit.getOfflinePlayer(args[0]);

                        // The null and online checks share one condition, so an unknown name and
                        // an offline one get the same "not online" notice.
                        if (offlinePlayer != null && offlinePlayer.isOnline()) {

                            offlinePlayer.getPlayer().openWorkbench(offlinePlayer.getPlayer().getLocation(),true);
                            return;

                        }
                        else GameAdmin.messagePlayer(player,GameAdmin.getColoredMessage("&cHe is not online!"));


                    }
                }
            }

        }else GameAdmin.messagePlayer(player, GameAdmin.getColoredMessage("&cYou don't have the permission!"));
    }
}
