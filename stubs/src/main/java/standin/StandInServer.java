/*
 * Stand-in for the game server that loads GameAdmin: it does the host's part and no more. Not the
 * real thing. It loads the plug-in jars in <folder>/plugins through their plugin.yml and takes
 * console lines (see the README).
 */
package standin;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileDescriptor;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.Server;
import org.bukkit.command.CommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class StandInServer {

    private final File folder;
    private final Server server;
    private final Map<String, PluginCommand> commands = new HashMap<>();
    private final List<JavaPlugin> plugins = new ArrayList<>();

    public StandInServer(File folder, PrintStream out) {
        this.folder = folder;
        this.server = new Server(out);
        Bukkit.setServer(server);
    }

    public void loadPlugins() throws Exception {
        File[] jars = new File(folder, "plugins").listFiles((dir, name) -> name.endsWith(".jar"));
        for (File jar : jars == null ? new File[0] : jars) {
            // Jars load in directory-listing order with no look at depend or softdepend, which
            // Bukkit uses to order plug-ins.
            load(new URLClassLoader(new URL[] {jar.toURI().toURL()}, getClass().getClassLoader()));
        }
    }

    /** Loads the plug-in whose plugin.yml the class loader holds: its commands, its main class, then onEnable. */
    @SuppressWarnings("unchecked")
    public void load(ClassLoader loader) throws Exception {
        Map<String, Object> description;
        try (InputStream in = loader.getResource("plugin.yml").openStream()) {
            description = new Yaml().load(in);
        }
        String name = (String) description.get("name");
        Map<String, PluginCommand> own = new HashMap<>();
        // Only the command keys are registered; aliases in plugin.yml are ignored here, while
        // Bukkit registers them as labels too.
        for (String command : ((Map<String, Object>) description.getOrDefault("commands", Map.of())).keySet()) {
            own.put(command.toLowerCase(Locale.ROOT), new PluginCommand(command));
        }
        // A same-named command from a later plug-in replaces the earlier one here, whereas Bukkit
        // keeps the first and gives the other only its plug-in-prefixed label.
        commands.putAll(own);
        JavaPlugin plugin = (JavaPlugin) loader.loadClass((String) description.get("main"))
                .getDeclaredConstructor().newInstance();
        plugin.init(name, new File(folder, "plugins/" + name), own);
        plugins.add(plugin);
        plugin.onEnable();
        server.print("[console] Enabled " + name);
    }

    /** Handles one console line; an unusable line throws IllegalArgumentException or another RuntimeException. */
    public void handle(String line) {
        String[] words = line.trim().split("\\s+");
        switch (words[0]) {
            case "":
                break;
            case "join":
                int from = words.length > 2 && words[2].equals("op") ? 3 : 2;
                server.join(words[1], from == 3, new HashSet<>(Arrays.asList(words).subList(from, words.length)));
                break;
            case "move":
                Player walker = online(words[1]);
                Location at = walker.getLocation();
                walker.teleport(new Location(at.getWorld(), Double.parseDouble(words[2]), Double.parseDouble(words[3]),
                        Double.parseDouble(words[4]), at.getYaw(), at.getPitch()));
                break;
            case "give":
                online(words[1]).getInventory().give(new ItemStack(Material.valueOf(words[2].toUpperCase(Locale.ROOT))));
                break;
            case "look":
                server.print("[look] " + ((Player) server.getOfflinePlayer(words[1])).describe());
                break;
            default:
                if (words[0].startsWith("/")) {
                    dispatch(server.getConsoleSender(), words, 0);
                } else if (words.length > 1 && words[1].startsWith("/")) {
                    dispatch(online(words[0]), words, 1);
                } else {
                    throw new IllegalArgumentException("Unknown line: " + line);
                }
        }
    }

    private Player online(String name) {
        Player player = server.getOfflinePlayer(name).getPlayer();
        if (player == null) {
            throw new IllegalArgumentException(name + " is not online");
        }
        return player;
    }

    private void dispatch(CommandSender sender, String[] words, int at) {
        String label = words[at].substring(1).toLowerCase(Locale.ROOT);
        PluginCommand command = commands.get(label);
        if (command == null) {
            sender.sendMessage("Unknown command /" + label);
            return;
        }
        try {
            command.execute(sender, label, Arrays.copyOfRange(words, at + 1, words.length));
        } catch (RuntimeException e) {
            server.print("[console] Error in /" + label + ": " + e);
            sender.sendMessage("\u00a7cAn internal error occurred while running this command");
        }
    }

    public void stop() {
        plugins.forEach(JavaPlugin::onDisable);
        plugins.clear();
    }

    /** Starts on the folder given (default "server") and reads console lines until stop or the end of input. */
    public static void main(String[] args) throws Exception {
        PrintStream out = new PrintStream(new FileOutputStream(FileDescriptor.out), true, StandardCharsets.UTF_8);
        StandInServer standIn = new StandInServer(new File(args.length > 0 ? args[0] : "server"), out);
        standIn.loadPlugins();
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        for (String line = in.readLine(); line != null && !line.trim().equals("stop"); line = in.readLine()) {
            try {
                standIn.handle(line);
            } catch (RuntimeException e) {
                out.println("[console] " + e.getMessage());
            }
        }
        standIn.stop();
    }
}
