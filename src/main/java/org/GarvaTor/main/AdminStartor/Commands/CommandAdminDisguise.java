/*
 * Lets holders of admin.ex set their own displayed name, with & colour codes translated, or reset
 * it to their account name; both paths go through AdminManager.setNameTag. Bare use, or "name"
 * with nothing after it, prints the usage lines, and an unknown first argument ends without a
 * reply.
 */
package org.GarvaTor.main.AdminStartor.Commands;

import java.util.ArrayList;

import org.GarvaTor.main.AdminStartor.AdminManager;
import org.GarvaTor.main.AdminUtils.CommandCreator;
import org.GarvaTor.main.GameAdmin;
import org.bukkit.command.Command;
import org.bukkit.entity.Player;

public class CommandAdminDisguise extends CommandCreator {

    /**
     * The commands argument is unused; the name passed on is always "admindisguise".
     */
    public CommandAdminDisguise(String commands, GameAdmin gameAdmin) {
        super("admindisguise", gameAdmin);
    }

    public ArrayList<Player> vanishPlayer = new ArrayList<>();

    @Override
    public void commandExecute(Player player, String label, String[] args) {

        // Looks up the plugin command by the label the player typed; the check below then compares
        // that command's main name.
        Command command = GameAdmin.getGameAdmin().getCommand(label);

        if (player.hasPermission("admin.ex")) {
            if (command.getName().equals("admindisguise")) {
                // With no arguments, or "name" without a name, only the usage lines are shown.
                if (args.length == 0 || args.length == 1 && args[0].equalsIgnoreCase("name")) {
                    GameAdmin.messagePlayer(player, GameAdmin.getColoredMessage("&c&l&m----------------------------->&r"));
                    GameAdmin.messagePlayer(player, GameAdmin.getColoredMessage("&e/admindisguise name <name> &aAdmin Disguise name select"));
                    GameAdmin.messagePlayer(player, GameAdmin.getColoredMessage("&e/admindisguise reset &aAdmin Disguise name reset"));
                    GameAdmin.messagePlayer(player, GameAdmin.getColoredMessage("&c&l&m----------------------------->&r"));
                    return;
                }

                else if (args[0].equalsIgnoreCase("name")) {

                    // Only the second argument is used, so "/admindisguise name &cBob Smith" sets
                    // a red "Bob" and drops the later words.
                    String dname =  args[1];
                    AdminManager adminManager = new AdminManager();
                    adminManager.setNameTag(player,GameAdmin.getColoredMessage(dname));
                    GameAdmin.messagePlayer(player, GameAdmin.getColoredMessage("&aDisguise name &e" + dname));
                    return;
                }
                else if (args[0].equalsIgnoreCase("reset")) {
                    AdminManager adminManager = new AdminManager();
                    // Resetting also passes through colour translation, which leaves an account
                    // name without & unchanged.
                    adminManager.setNameTag(player,GameAdmin.getColoredMessage(player.getName()));
                    GameAdmin.messagePlayer(player, GameAdmin.getColoredMessage("&aDisguise name reset &e" + player.getName()));
                    return;
                }
            }
            return;
        }
        GameAdmin.messagePlayer(player, GameAdmin.getColoredMessage("&cYou don't have the permission!"));
    }
}
