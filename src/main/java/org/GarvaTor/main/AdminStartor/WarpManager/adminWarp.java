/*
 * Plain holder for a warp name with an optional world and adminWarpLocation; each constructor
 * fills one more field than the last, and the setters can replace any field afterwards.
 */
package org.GarvaTor.main.AdminStartor.WarpManager;

import org.bukkit.World;

/**
 * Holds a warp's name, world and location. Constructors leave any field they don't take as null,
 * so check getWorld and getAdminWarpLocation before use.
 */
public class adminWarp {

    private String warpName;
    private World world;
    private adminWarpLocation adminWarpLocation;

    /**
     * Name-only form, for when the world and location are supplied later through the setters.
     */
    public adminWarp(String warpName) {
        this.warpName = warpName;
    }

    public adminWarp(String warpName, World world) {
        this.warpName = warpName;
        this.world = world;
    }

    /**
     * Takes the world and location separately; nothing here checks that the location belongs to
     * that world.
     */
    public adminWarp(String warpName, World world, adminWarpLocation adminWarpLocation) {
        this.warpName = warpName;
        this.world = world;
        this.adminWarpLocation = adminWarpLocation;
    }

    public String getWarpName() {
        return warpName;
    }

    public World getWorld() {
        return world;
    }

    public adminWarpLocation getAdminWarpLocation() {
        return adminWarpLocation;
    }

    public void setWarpName(String warpName) {
        this.warpName = warpName;
    }

    public void setWorld(World world) {
        this.world = world;
    }

    public void setAdminWarpLocation(adminWarpLocation adminWarpLocation) {
        this.adminWarpLocation = adminWarpLocation;
    }
}
