/*
 * Empties a player's inventory, including the four armour slots, for holders of admin.ex: with no
 * arguments the sender's own, otherwise that of the online player named in the first argument. An
 * offline target only produces a notice back to the sender.
 */
package org.GarvaTor.main.AdminStartor.Commands;

import org.GarvaTor.main.AdminUtils.CommandCreator;
import org.GarvaTor.main.GameAdmin;
import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.OfflinePlayer;
import org.bukkit.command.Command;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;

public class CommandClearInventory extends CommandCreator {
    public CommandClearInventory(String commands, GameAdmin gameAdmin) {
        super("clearinventory", gameAdmin);
    }

    @Override
    public void commandExecute(Player player, String label, String[] args) {

        Command command = GameAdmin.getGameAdmin().getCommand(label);

        if(player.hasPermission("admin.ex"))
        {
            if(command.getName().equals("clearinventory"))
            {
                if(args.length == 0)
                {
                    // One air stack is reused to empty each armour slot after clear(), so those
                    // slots end empty whatever clear() covers.
                    ItemStack stack = new ItemStack(Material.AIR);
                    player.getInventory().clear();
                    player.getInventory().setHelmet(stack);
                    player.getInventory().setChestplate(stack);
                    player.getInventory().setLeggings(stack);
                    player.getInventory().setBoots(stack);
                    GameAdmin.messagePlayer(player,GameAdmin.getColoredMessage("&ayour inventory all item cleaning succesfull"));
                    return;
                }else
                {
                    // Only the first argument is read and any more are ignored; getOfflinePlayer
                    // finds the player by name whether or not they are online, so isOnline()
                    // decides below.
                    OfflinePlayer offlinePlayer = Bukkit.getOfflinePlayer(args[0]);

                    if(offlinePlayer != null)
                    {
                        if(offlinePlayer.isOnline()) {

                            ItemStack stack = new ItemStack(Material.AIR);
                            // getPlayer() is fetched again for each slot, and only after the
                            // isOnline check, where it refers to the connected player.
                            offlinePlayer.getPlayer().getInventory().clear();
                            offlinePlayer.getPlayer().getInventory().setHelmet(stack);
                            offlinePlayer.getPlayer().getInventory().setChestplate(stack);
                            offlinePlayer.getPlayer().getInventory().setLeggings(stack);
                            offlinePlayer.getPlayer().getInventory().setBoots(stack);
                            // The confirmation goes to the sender; the target gets no message.
                            GameAdmin.messagePlayer(player,GameAdmin.getColoredMessage("&e" + offlinePlayer.getName() + "&a inventory all item cleaning succesfull"));
                            return;
                        }else GameAdmin.messagePlayer(player,GameAdmin.getColoredMessage("&cHe is not online!"));
                    }
                }
            }
        }
        else GameAdmin.messagePlayer(player, GameAdmin.getColoredMessage("&cYou don't have the permission!"));
    }
}
