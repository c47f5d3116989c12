/*
 * Creates warp.yml in the plugin's data folder on construction and keeps the latest instance in a
 * static field for getGameWarp.
 */
package org.GarvaTor.main.AdminStartor.Configuration;

import java.io.File;
import java.io.IOException;

import org.GarvaTor.main.GameAdmin;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;

public class GameWarp {

	private static GameWarp gameWarp;

	public File warpFile;

	public GameWarp() {
		gameWarp = this;
		createWarpFile();
	}

	public void createWarpFile() {
		warpFile = new File(GameAdmin.getGameAdmin().getDataFolder(), "warp.yml");
		// Loading then saving at once writes the file if it was absent and rewrites its content
		// otherwise; an IOException is only printed.
		FileConfiguration c = YamlConfiguration.loadConfiguration(warpFile);
		try {
			c.save(warpFile);
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
	
	public static GameWarp getGameWarp() {
		return gameWarp;
	}

}
