/*
 * Creates and deletes warp entries in warp.yml inside the plugin data folder. Each call first
 * points the shared GameWarp warpFile at that path, reloads the whole file from disk, changes one
 * key and saves the file back. A warp lives under the key warp.<name>. A true result means the key
 * was absent for create or present for delete; otherwise the acting player gets a red message and
 * false is returned.
 */
package org.GarvaTor.main.AdminStartor.WarpManager;

import java.io.File;
import java.io.IOException;

import org.GarvaTor.main.AdminStartor.Configuration.GameWarp;
import org.GarvaTor.main.GameAdmin;
import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;

public class warpManager {

    public boolean createWarp(Player creator, String warpName, World warpWorld, Location warpLoc){
        GameWarp.getGameWarp().warpFile = new File(GameAdmin.getGameAdmin().getDataFolder(), "warp.yml");
        FileConfiguration warpConfig = YamlConfiguration.loadConfiguration(GameWarp.getGameWarp().warpFile);
        if(!warpConfig.isSet("warp."+warpName)){
            // Bukkit serializes the Location itself, storing its world name, coordinates, yaw and
            // pitch under this key.
            warpConfig.set("warp."+warpName+".location",warpLoc);
            try {
                warpConfig.save(GameWarp.getGameWarp().warpFile);
            } catch (IOException e) {
                e.printStackTrace();
            }
            return true;
        }else {
            GameAdmin.messagePlayer(creator, GameAdmin.getColoredMessage("&cYou not &e"+warpName+" &c create failed"));
        }
        return false;

    }

    public boolean deleteWarp(Player deleter, String warpName){
        GameWarp.getGameWarp().warpFile = new File(GameAdmin.getGameAdmin().getDataFolder(), "warp.yml");
        FileConfiguration warpConfig = YamlConfiguration.loadConfiguration(GameWarp.getGameWarp().warpFile);
        if(warpConfig.isSet("warp."+warpName)) {
            // Setting the parent key to null removes the whole warp.<name> section, location
            // included.
            warpConfig.set("warp."+warpName,null);
            try {
                warpConfig.save(GameWarp.getGameWarp().warpFile);
            } catch (IOException e) {
                e.printStackTrace();
            }
            return true;
        }else {
            GameAdmin.messagePlayer(deleter, GameAdmin.getColoredMessage("&cYou not &e"+warpName+" &c warp delete failed"));
        }
        return false;
    }
}
