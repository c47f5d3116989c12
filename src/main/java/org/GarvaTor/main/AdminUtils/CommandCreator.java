/*
 * Base for player-only commands: the constructor binds the subclass as executor of the named
 * command, and onCommand hands player senders to commandExecute.
 */
package org.GarvaTor.main.AdminUtils;

import org.GarvaTor.main.GameAdmin;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public abstract class CommandCreator implements CommandExecutor {

    private GameAdmin gameAdmin;
    public CommandCreator(String commands, GameAdmin gameAdmin) {
        this.gameAdmin = gameAdmin;
        // getCommand returns null for a command not declared in plugin.yml, so this line would
        // throw.
        gameAdmin.getCommand(commands).setExecutor(this);
    }

    public abstract void commandExecute(Player player, String label, String[] args);

    @Override
    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
        if (sender instanceof Player) {
            commandExecute((Player)sender, label, args);
        }
        // Returning true stops Bukkit from showing usage text, even to non-player senders who get
        // no reply.
        return true;
    }
    public GameAdmin getGameAdmin() {
        return gameAdmin;
    }
    public void setGameAdmin(GameAdmin gameAdmin) {
        this.gameAdmin = gameAdmin;
    }
}
