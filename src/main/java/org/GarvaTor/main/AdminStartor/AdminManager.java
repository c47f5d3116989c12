/*
 * Moves players to warps stored in warp.yml and gives a player a custom name shown in chat, in the
 * player list, above the head and through a scoreboard team. Neither method keeps state of its
 * own; they touch only the file handle they store on the GameWarp singleton and the player's own
 * scoreboard.
 */
package org.GarvaTor.main.AdminStartor;

import java.io.File;

import org.GarvaTor.main.AdminStartor.Configuration.GameWarp;
import org.GarvaTor.main.AdminStartor.WarpManager.adminWarp;
import org.GarvaTor.main.GameAdmin;
import org.bukkit.Location;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.scoreboard.Scoreboard;
import org.bukkit.scoreboard.Team;

public class AdminManager {

   /**
    * Reloads warp.yml from the plugin data folder on every call, so edits to the file take effect
    * without a restart. The player is moved only when "warp.<name>.location" is set; returns
    * whether that happened.
    */
   public boolean teleportAdminWarp(adminWarp adminWarp, Player p)
    {
        // Overwrites the shared warpFile field on the GameWarp singleton, so any other code
        // reading that field sees this path afterwards.
        GameWarp.getGameWarp().warpFile = new File(GameAdmin.getGameAdmin().getDataFolder(),"warp.yml");
        FileConfiguration c = YamlConfiguration.loadConfiguration(GameWarp.getGameWarp().warpFile);

        // Only a missing warp section tells the player anything; a section that exists without a
        // location returns false with no message.
        if(c.isSet("warp." + adminWarp.getWarpName()))
        {
            if(c.isSet("warp." + adminWarp.getWarpName() + ".location"))
            {
                // The cast relies on the value having been stored in the file as a Location
                // object.
                return p.teleport((Location) c.get("warp." + adminWarp.getWarpName() + ".location"));
            }
        }else GameAdmin.messagePlayer(p, GameAdmin.getColoredMessage("&cNot teleported &e" + adminWarp.getWarpName() + " &cFailed"));
        return false;
    }

    public void setNameTag(final Player player,final String displayname)
    {
        final Scoreboard scoreboard = player.getScoreboard();
        player.setDisplayName(displayname);
        player.setPlayerListName(displayname);
        player.setCustomName(displayname);
        player.setCustomNameVisible(true);

        // registerNewTeam throws if a team with that name already exists, so a tag left by an
        // earlier call is removed before a new team is made.
        if(scoreboard.getTeam(player.getName()) != null)
        {
            scoreboard.getTeam(player.getName()).unregister();
        }

        final Team team = scoreboard.registerNewTeam(player.getName());
        team.setDisplayName(displayname);
        team.addEntry(player.getName());
    }

}
