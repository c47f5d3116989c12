package org.GarvaTor.main.AdminStartor.WarpManager;

import org.bukkit.World;

/**
 * Holds a warp's name, world and location. Constructors leave any field they don't take as null,
 * so check getWorldName and getAdminWarpLocation before use.
 */
public class adminWarp {

    private String warpName;
    private World worldName;
    private adminWarpLocation adminWarpLocation;

    public adminWarp(String warpName) {
        this.warpName = warpName;
    }

    public adminWarp(String warpName, World worldName) {
        this.warpName = warpName;
        this.worldName = worldName;
    }

    /**
     * The World and location are kept as the given objects, not copies.
     */
    public adminWarp(String warpName, World worldName, adminWarpLocation adminWarpLocation) {
        this.warpName = warpName;
        this.worldName = worldName;
        this.adminWarpLocation = adminWarpLocation;
    }

    public String getWarpName() {
        return warpName;
    }

    public World getWorldName() {
        return worldName;
    }

    public adminWarpLocation getAdminWarpLocation() {
        return adminWarpLocation;
    }

    public void setWarpName(String warpName) {
        this.warpName = warpName;
    }

    public void setWorldName(World worldName) {
        this.worldName = worldName;
    }

    public void setAdminWarpLocation(adminWarpLocation adminWarpLocation) {
        this.adminWarpLocation = adminWarpLocation;
    }
}
