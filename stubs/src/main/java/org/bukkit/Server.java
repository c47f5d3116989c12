/* Stand-in for the Bukkit API, written for GameAdmin: only the members it calls. Not the real thing. */
package org.bukkit;

import java.io.PrintStream;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.plugin.PluginManager;
import org.bukkit.scoreboard.Scoreboard;

/** The players, the one world and the one scoreboard of the stand-in server; its output goes to one stream. */
public class Server {

    private final Map<String, Player> players = new LinkedHashMap<>();
    private final World world = new World("world");
    private final PluginManager pluginManager = new PluginManager();
    private final Scoreboard scoreboard = new Scoreboard();
    private final PrintStream out;
    private final CommandSender console = message -> print("[console] " + message);

    public Server(PrintStream out) {
        this.out = out;
    }

    public List<Player> getOnlinePlayers() {
        return players.values().stream().filter(Player::isOnline).collect(Collectors.toList());
    }

    /** The player of that name, offline if they left; a new offline one if they never joined. */
    public OfflinePlayer getOfflinePlayer(String name) {
        Player player = players.get(name.toLowerCase());
        return player != null ? player : new Player(name, false, Set.of(), null, false);
    }

    /** The player joins at 0 64 0 in the world, and the plug-ins hear of it. */
    public Player join(String name, boolean op, Set<String> permissions) {
        Player player = new Player(name, op, permissions, new Location(world, 0, 64, 0, 0, 0), true);
        players.put(name.toLowerCase(), player);
        pluginManager.callEvent(new PlayerJoinEvent(player));
        return player;
    }

    public void broadcastMessage(String message) {
        getOnlinePlayers().forEach(player -> player.sendMessage(message));
        console.sendMessage(message);
    }

    public World getWorld(String name) {
        return world.getName().equals(name) ? world : null;
    }

    public PluginManager getPluginManager() {
        return pluginManager;
    }

    public Scoreboard getScoreboard() {
        return scoreboard;
    }

    public CommandSender getConsoleSender() {
        return console;
    }

    public void print(String line) {
        out.println(line);
    }
}
