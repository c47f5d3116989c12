/*
 * Sets or resets the sender's displayed name through AdminManager.setNameTag, for holders of
 * admin.ex. Unlike /admindisguise, the name is applied exactly as typed, with no & translation.
 * Bare use, or "name" with nothing after it, prints the usage; any other first argument ends
 * without a reply.
 */
package org.GarvaTor.main.AdminStartor.Commands;

import java.util.ArrayList;

import net.md_5.bungee.api.ChatColor;

import org.GarvaTor.main.AdminStartor.AdminManager;
import org.GarvaTor.main.AdminUtils.CommandCreator;
import org.GarvaTor.main.GameAdmin;
import org.bukkit.command.Command;
import org.bukkit.entity.Player;

public class CommandDisguise extends CommandCreator {
    public CommandDisguise(String commands, GameAdmin gameAdmin) {
        // The commands argument is unused; the name passed on is always "disguise".
        super("disguise", gameAdmin);
    }
    public ArrayList<Player> vanishPlayer = new ArrayList<>();

    @Override

    public void commandExecute(Player player, String label, String[] args) {
        Command command = GameAdmin.getGameAdmin().getCommand(label);

        if(player.hasPermission("admin.ex"))
        {
            if(command.getName().equals("disguise"))
            {
                if(args.length == 0 || args.length == 1 && args[0].equalsIgnoreCase("name"))
                {
                    GameAdmin.messagePlayer(player, GameAdmin.getColoredMessage("&e&l&m----------------------------->&r"));
                    GameAdmin.messagePlayer(player, GameAdmin.getColoredMessage("&a/disguise name <name> &cDisguise name select"));
                    GameAdmin.messagePlayer(player, GameAdmin.getColoredMessage("&a/disguise reset &cDisguise name reset"));
                    GameAdmin.messagePlayer(player, GameAdmin.getColoredMessage("&e&l&m----------------------------->&r"));
                    return;
                }
                else if(args[0].equalsIgnoreCase("name"))
                {
                    String dname =  args[1];
                    AdminManager adminManager = new AdminManager();
                    // The raw second argument is used, so "&cBob" shows with the ampersand as
                    // typed, and any later words are dropped.
                    adminManager.setNameTag(player,dname);
                    // stripColor removes § colour codes from the echoed name, and the name is
                    // appended after translation, so any & in it is not turned into colour.
                    GameAdmin.messagePlayer(player,GameAdmin.getColoredMessage("&aDisguise name &r") + ChatColor.stripColor(dname));
                    return;

                }
                else if (args[0].equalsIgnoreCase("reset"))
                {
                    AdminManager adminManager = new AdminManager();
                    adminManager.setNameTag(player,player.getName());
                    GameAdmin.messagePlayer(player, GameAdmin.getColoredMessage("&aDisguise name &r" + player.getName()));
                    return;
                }
            }

        }else GameAdmin.messagePlayer(player, GameAdmin.getColoredMessage("&cYou don't have the permission!"));
    }

}
