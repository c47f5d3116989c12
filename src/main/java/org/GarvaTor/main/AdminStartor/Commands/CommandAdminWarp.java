/*
 * Handles /adminwarp for holders of admin.ex: "setwarp <name>" stores the player's position as a
 * warp, "delwarp <name>" removes one, and any other first argument is taken as a warp name to
 * teleport to. Creation and deletion go through warpManager, teleporting through AdminManager,
 * which rereads warp.yml on each call. Bare use, or setwarp or delwarp with no name, prints the
 * usage lines.
 */
package org.GarvaTor.main.AdminStartor.Commands;

import org.GarvaTor.main.AdminStartor.AdminManager;
import org.GarvaTor.main.AdminStartor.WarpManager.adminWarp;
import org.GarvaTor.main.AdminStartor.WarpManager.adminWarpLocation;
import org.GarvaTor.main.AdminStartor.WarpManager.warpManager;
import org.GarvaTor.main.AdminUtils.CommandCreator;
import org.GarvaTor.main.GameAdmin;
import org.bukkit.Location;
import org.bukkit.command.Command;
import org.bukkit.entity.Player;

public class CommandAdminWarp extends CommandCreator {
    public CommandAdminWarp(String commands, GameAdmin gameAdmin) {
        super("adminwarp", gameAdmin);
    }

    @Override
    public void commandExecute(Player player, String label, String[] args) {

        Command command = GameAdmin.getGameAdmin().getCommand(label);

        if(player.hasPermission("admin.ex"))
        {
            if(command.getName().equals("adminwarp"))
            {
                // && binds tighter than ||, so this reads as: no arguments, or exactly one
                // argument that is setwarp or delwarp.
                if(args.length == 0 || args.length == 1 && (args[0].equalsIgnoreCase("setwarp") || args[0].equalsIgnoreCase("delwarp")))
                {
                    GameAdmin.messagePlayer(player,GameAdmin.getColoredMessage("&c&l&m---------- &r&e&lWarps &r&c&l&m---------->&r>&r" ));
                    GameAdmin.messagePlayer(player,GameAdmin.getColoredMessage("&a/adminwarp <warp name> &eWarp teleport"));
                    GameAdmin.messagePlayer(player,GameAdmin.getColoredMessage("&a/adminwarp setwarp <warp name> &eWarp set name"));
                    GameAdmin.messagePlayer(player,GameAdmin.getColoredMessage("&a/adminwarp delwarp <warp name> &eDelete warp"));
                    GameAdmin.messagePlayer(player,GameAdmin.getColoredMessage("&c&l&m---------------------------------->&r"));
                   return;
                }else
                {
                    // From here args has at least one element, and whenever it starts with setwarp
                    // or delwarp it has at least two, so args[1] below is present.
                    if(args[0].equalsIgnoreCase("setwarp"))
                    {
                        final String warpName = args[1];
                        adminWarpLocation warpLocation = new adminWarpLocation();
                        // The stored location is whatever adminWarpLocation.adminLocation returns
                        // for the player's current position.
                        Location pLocation = warpLocation.adminLocation(player,player.getLocation());
                        warpManager warpManager = new warpManager();
                        // Only a true result from createWarp sends the success message; a false
                        // result adds nothing here.
                        if(warpManager.createWarp(player,warpName,player.getWorld(),pLocation))
                            GameAdmin.messagePlayer(player,GameAdmin.getColoredMessage("&aSuccesfull warp created &e" + warpName));
                        return;
                    }
                    else if(args[0].equalsIgnoreCase("delwarp"))
                    {
                        final String warpName = args[1];
                        warpManager warpManager = new warpManager();
                        if(warpManager.deleteWarp(player,warpName))
                            GameAdmin.messagePlayer(player,GameAdmin.getColoredMessage("&aSuccesfull warp deleted &e" + warpName));
                        return;
                    }
                    else
                        {
                        // Because setwarp and delwarp are matched first, ignoring case, a warp
                        // with either of those names can be created but never reached through this
                        // branch.
                        final  String warpName = args[0];
                        adminWarp adminWarp = new adminWarp(warpName);
                        AdminManager adminManager = new AdminManager();
                        if(adminManager.teleportAdminWarp(adminWarp, player))
                            GameAdmin.messagePlayer(player,GameAdmin.getColoredMessage("&aSuccesfull teleported &e" + warpName + " &ato warp"));
                        return;
                    }
                }


            }
        }
        else GameAdmin.messagePlayer(player, GameAdmin.getColoredMessage("&cYou don't have the permission!"));
    }
}
