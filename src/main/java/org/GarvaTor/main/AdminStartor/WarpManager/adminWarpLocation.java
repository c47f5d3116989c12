package org.GarvaTor.main.AdminStartor.WarpManager;

import org.bukkit.Location;
import org.bukkit.entity.Player;

/**
 * Makes the location a warp is stored at: a Location of its own, so the warp does not follow the
 * player's live position.
 */
public class adminWarpLocation {

    public adminWarpLocation() {
    }

    /**
     * A new Location in the player's world at the given x, y, z, yaw and pitch.
     */
    public Location adminLocation(Player player, Location location) {
        return new Location(player.getWorld(), location.getX(), location.getY(), location.getZ(),
                location.getYaw(), location.getPitch());
    }
}
