/* Stand-in for the Bukkit API, written for GameAdmin: only the members it calls. Not the real thing. */
package org.bukkit;

import org.bukkit.entity.Player;

public interface OfflinePlayer {

    String getName();

    boolean isOnline();

    /** The online player, or null when offline. */
    Player getPlayer();
}
