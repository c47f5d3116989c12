/* Stand-in for the Bukkit API, written for GameAdmin: only the members it calls. Not the real thing. */
package org.bukkit.entity;

import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.OfflinePlayer;
import org.bukkit.World;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.PlayerInventory;
import org.bukkit.scoreboard.Scoreboard;

public class Player implements CommandSender, OfflinePlayer {

    private final String name;
    private final boolean op;
    private final Set<String> permissions;
    private final Set<Player> hiddenPlayers = new HashSet<>();
    private final PlayerInventory inventory = new PlayerInventory();
    private boolean online;
    private Location location;
    private boolean allowFlight;
    private boolean flying;
    private boolean workbenchOpen;
    private String displayName;
    private String playerListName;
    private String customName;
    private boolean customNameVisible;

    public Player(String name, boolean op, Set<String> permissions, Location location, boolean online) {
        this.name = name;
        this.op = op;
        this.permissions = permissions;
        this.location = location;
        this.online = online;
        this.displayName = name;
        this.playerListName = name;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public boolean isOnline() {
        return online;
    }

    @Override
    public Player getPlayer() {
        return online ? this : null;
    }

    @Override
    public void sendMessage(String message) {
        Bukkit.getServer().print("[" + name + "] " + message);
    }

    public boolean hasPermission(String permission) {
        return op || permissions.contains(permission);
    }

    public boolean isOp() {
        return op;
    }

    public Location getLocation() {
        return location;
    }

    public World getWorld() {
        return location.getWorld();
    }

    public boolean teleport(Location location) {
        // Here teleport always moves the player and returns true. Bukkit can refuse, for example
        // for a dead player or a cancelled teleport event, and then returns false.
        this.location = location;
        return true;
    }

    public void setAllowFlight(boolean allowFlight) {
        this.allowFlight = allowFlight;
    }

    public void setFlying(boolean flying) {
        this.flying = flying;
    }

    /** After this, this player cannot see the given one. */
    public void hidePlayer(Player player) {
        hiddenPlayers.add(player);
    }

    public void showPlayer(Player player) {
        hiddenPlayers.remove(player);
    }

    public void kickPlayer(String reason) {
        Bukkit.getServer().print("[" + name + "] kicked: " + reason);
        online = false;
    }

    public PlayerInventory getInventory() {
        return inventory;
    }

    public void openWorkbench(Location location, boolean force) {
        // Location and force are ignored here and nothing is returned. Bukkit opens the view at
        // the given location, or the player's own location when that is null, and without force
        // opens nothing and returns null when no crafting table is there.
        workbenchOpen = true;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public void setPlayerListName(String playerListName) {
        this.playerListName = playerListName;
    }

    public void setCustomName(String customName) {
        this.customName = customName;
    }

    public void setCustomNameVisible(boolean customNameVisible) {
        this.customNameVisible = customNameVisible;
    }

    public Scoreboard getScoreboard() {
        return Bukkit.getServer().getScoreboard();
    }

    /** The player's state, for the stand-in server's look line. */
    public String describe() {
        List<String> hiddenFrom = Bukkit.getOnlinePlayers().stream()
                .filter(other -> other.hiddenPlayers.contains(this))
                .map(Player::getName)
                .collect(Collectors.toList());
        return name + ": online=" + online + " at=" + location + " allowFlight=" + allowFlight + " flying=" + flying
                + " display=" + displayName + " list=" + playerListName + " custom=" + customName
                + " customVisible=" + customNameVisible + " team=" + getScoreboard().getEntryTeam(name)
                + " hiddenFrom=" + hiddenFrom + " " + inventory + " workbench=" + (workbenchOpen ? "open" : "closed");
    }
}
