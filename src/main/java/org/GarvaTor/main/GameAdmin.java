/*
 * Main plugin class: on enable it stores itself as a static instance, builds one object per admin
 * command, registers the join listener and has GameWarp create its warp file. The command classes
 * call back through getGameAdmin() to look up their Bukkit command and send messages, so the
 * static instance must be set before any command runs. Static helpers translate & colour codes,
 * escape text for Java and send several lines to one sender.
 */
package org.GarvaTor.main;

import net.md_5.bungee.api.ChatColor;

import org.GarvaTor.main.AdminStartor.Commands.CommandAdminDisguise;
import org.GarvaTor.main.AdminStartor.Commands.CommandAdminKick;
import org.GarvaTor.main.AdminStartor.Commands.CommandAdminWarp;
import org.GarvaTor.main.AdminStartor.Commands.CommandBroadcast;
import org.GarvaTor.main.AdminStartor.Commands.CommandChatClear;
import org.GarvaTor.main.AdminStartor.Commands.CommandClearInventory;
import org.GarvaTor.main.AdminStartor.Commands.CommandCrafting;
import org.GarvaTor.main.AdminStartor.Commands.CommandDisguise;
import org.GarvaTor.main.AdminStartor.Commands.CommandFakeMsg;
import org.GarvaTor.main.AdminStartor.Commands.CommandFly;
import org.GarvaTor.main.AdminStartor.Commands.CommandTeleport;
import org.GarvaTor.main.AdminStartor.Commands.CommandVanish;
import org.GarvaTor.main.AdminStartor.Configuration.GameWarp;
import org.GarvaTor.main.AdminStartor.Listener.PlayerJoinEvents;
import org.apache.commons.lang.StringEscapeUtils;
import org.bukkit.Bukkit;
import org.bukkit.command.CommandSender;
import org.bukkit.event.Listener;
import org.bukkit.plugin.java.JavaPlugin;

public class GameAdmin extends JavaPlugin implements Listener {

    private static GameAdmin gameAdmin;

    public void onEnable() {
        // Assigned first because the command handlers read it through getGameAdmin(); before
        // onEnable runs it is null.
        gameAdmin = this;

        registerCommands();

        Bukkit.getServer().getPluginManager().registerEvents(new PlayerJoinEvents(),this);
        GameWarp gameWarp = new GameWarp();
        gameWarp.createWarpFile();

    }

    public void onDisable() {

    }

    private CommandAdminDisguise commandAdminDisguise;

    private CommandDisguise commandDisguise;

    private CommandBroadcast commandBroadcast;

    private CommandAdminKick commandAdminKick;

    private CommandVanish commandVanish;

    private CommandAdminWarp commandAdminWarp;

    private CommandFly commandFly;

    private CommandFakeMsg commandFakeMsg;

    private CommandTeleport commandTeleport;

    private CommandCrafting commandCrafting;

    private CommandClearInventory commandClearInventory;

    private CommandChatClear commandChatClear;

    /**
     * Each command object is kept in a field so the getters below can hand it out. For the
     * disguise, broadcast, kick, warp, crafting, clear-inventory and chat-clear commands the
     * constructor ignores the string given here and passes its own fixed name.
     */
    public void registerCommands()
    {
        commandAdminDisguise = new CommandAdminDisguise("admindisguise",this);
        commandDisguise = new CommandDisguise("disguise",this);
        commandBroadcast = new CommandBroadcast("broadcast",this);
        commandVanish = new CommandVanish("vanish",this);
        commandAdminKick = new CommandAdminKick("adminkick",this);
        commandAdminWarp = new CommandAdminWarp("adminwarp",this);
        commandFly = new CommandFly("adminfly",this);
        commandFakeMsg = new CommandFakeMsg("fakemessage",this);
        commandTeleport = new CommandTeleport("teleport",this);
        commandCrafting = new CommandCrafting("crafting",this);
        commandClearInventory = new CommandClearInventory("clearinventory",this);
        commandChatClear = new CommandChatClear("clearchat",this);
    }

    public static String getColoredMessage(final String message)
    {
        // An & followed by a valid code becomes §, e.g. "&aHi" turns into "§aHi", which clients
        // show as green "Hi"; an & before any other character stays as it is.
        return ChatColor.translateAlternateColorCodes('&',message);
    }

    public static String getUTFMessage(String message)
    {
        return StringEscapeUtils.escapeJava(message);
    }

    /**
     * Sends each message in the order given and returns the same sender; with no messages nothing
     * is sent.
     */
    public static CommandSender messagePlayer(final CommandSender sender, final String... msg)
    {
        for(final String message : msg)
        {
            sender.sendMessage(message);
        }
        return sender;
    }

    public static GameAdmin getGameAdmin() {
        return gameAdmin;
    }

    /**
     * These getters return null until registerCommands has run during onEnable.
     */
    public CommandAdminDisguise getCommandAdminDisguise() {
        return commandAdminDisguise;
    }

    public CommandDisguise getCommandDisguise() {
        return commandDisguise;
    }

    public CommandBroadcast getCommandBroadcast() {
        return commandBroadcast;
    }

    public CommandAdminKick getCommandAdminKick() {
        return commandAdminKick;
    }

    public CommandVanish getCommandVanish() {
        return commandVanish;
    }

    public CommandAdminWarp getCommandAdminWarp() {
        return commandAdminWarp;
    }

    public CommandFly getCommandFly() {
        return commandFly;
    }

    public CommandFakeMsg getCommandFakeMsg() {
        return commandFakeMsg;
    }

    public CommandTeleport getCommandTeleport() {
        return commandTeleport;
    }

    public CommandCrafting getCommandCrafting() {
        return commandCrafting;
    }

    public CommandClearInventory getCommandClearInventory() {
        return commandClearInventory;
    }

    public CommandChatClear getCommandChatClear() {
        return commandChatClear;
    }
}
