/*
 * Drives the GameAdmin plug-in end to end through a StandInServer. Each test gets a fresh server
 * in its own temporary folder, with Alice joined as operator and Bob with no permissions. Tests
 * then feed lines of two kinds: player commands written as "Name /command args", and server lines
 * such as join, move, give and look. Every player's messages and the console's go to one shared
 * buffer, each prefixed with "[name] ". run clears that buffer first, so it returns only what its
 * own lines printed, and assertLook reads player state back through the look line.
 */
package org.GarvaTor.main;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;
import java.util.stream.Collectors;

import org.bukkit.configuration.file.YamlConfiguration;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import standin.StandInServer;

/** Runs the plug-in in the stand-in server, loaded from its plugin.yml, and types console lines. */
class GameAdminTest {

    /**
     * JUnit gives each test a new empty directory. The restart test reuses the same folder for its
     * second server, so warps saved by the first server are still there.
     */
    @TempDir
    File folder;

    /**
     * Collects every line the server prints, from any player or the console.
     */
    private final ByteArrayOutputStream out = new ByteArrayOutputStream();
    private StandInServer server;

    @BeforeEach
    void start() throws Exception {
        // Autoflush is on, so each println reaches the buffer before run reads it. UTF-8 is used
        // both here and when reading, so "§" and "é" survive the round trip.
        server = new StandInServer(folder, new PrintStream(out, true, StandardCharsets.UTF_8));
        server.load(getClass().getClassLoader());
        // Alice joins with the op word, so the stub's hasPermission is true for her on every
        // permission. Bob joins with nothing, which is what the refusal tests rely on.
        run("join Alice op", "join Bob");
    }

    @AfterEach
    void stop() {
        server.stop();
    }

    private String run(String... lines) {
        // Reset first, so the join output from start and any earlier run calls is not part of the
        // result.
        out.reset();
        for (String line : lines) {
            // Lines run in order, and each sees the state left by the ones before it, for example
            // a move before a teleport.
            server.handle(line);
        }
        return out.toString(StandardCharsets.UTF_8);
    }

    private void assertSaid(String output, String... lines) {
        for (String line : lines) {
            // Whole-line equality, not contains, so trailing spaces count: the fakemessage and
            // kick lines end in a space.
            assertTrue(output.lines().anyMatch(line::equals), () -> "no line " + line + " in\n" + output);
        }
    }

    private void assertLook(String name, String... parts) {
        // Trimming and then appending one space means every field, the last one included, ends in
        // a space. Each part is then wrapped in spaces, so it matches a whole field only. For
        // example, "at=world 1.0 2.0 3.0" cannot match a longer z value such as 3.05.
        String state = run("look " + name).trim() + " ";
        for (String part : parts) {
            assertTrue(state.contains(" " + part + " "), () -> "no " + part + " in " + state);
        }
    }

    private File warpFile() {
        // The plug-in's data folder is plugins/GameAdmin under the server folder.
        return new File(folder, "plugins/GameAdmin/warp.yml");
    }

    @Test
    void startRegistersEveryCommandRefusedWithoutPermissionAndCreatesWarpFile() {
        // warp.yml already exists after start, before any warp has been set.
        assertTrue(warpFile().isFile());
        for (String command : List.of("admindisguise", "disguise", "broadcast", "vanish", "adminwarp", "adminfly",
                "fakemessage", "teleport", "crafting", "clearinventory", "clearchat")) {
            // Each refusal is exactly one line, to Bob only, coloured with §c.
            assertEquals("[Bob] §cYou don't have the permission!\n", run("Bob /" + command + " Alice"));
        }
        // adminkick is the exception: Bob gets no reply at all, and Alice stays online.
        assertEquals("", run("Bob /adminkick Alice"));
        assertLook("Alice", "online=true");
        assertEquals("a\\nb\\u00E9", GameAdmin.getUTFMessage("a\nbé"));
    }

    @Test
    void broadcastReachesEveryone() {
        // The &a code reaches every online player already translated to §a.
        assertSaid(run("Alice /broadcast &aHello all"), "[Alice] §aHello all", "[Bob] §aHello all");
    }

    @Test
    void clearChatSendsBlankLinesThenTheClearMessage() {
        // Only Bob's lines are kept, because Alice's own output is in the same buffer.
        List<String> bob = run("Alice /clearchat").lines().filter(line -> line.startsWith("[Bob]"))
                .collect(Collectors.toList());
        assertEquals(201, bob.size());
        // Each blank message is a single space, so the line reads "[Bob] " followed by one more
        // space.
        assertEquals(200, bob.stream().filter("[Bob]  "::equals).count());
        // Index 200 is the 201st line, so the success message comes after all the blank lines.
        assertEquals("[Bob] §aSuccesfull chat clean", bob.get(200));
    }

    @Test
    void fakeMessageIsBroadcastWithoutTheName() {
        // The sender's name is not shown. The text ends in a space, which the exact line match
        // requires.
        assertSaid(run("Alice /fakemessage Bob &eI am Bob"), "[Alice] §eI am Bob ", "[Bob] §eI am Bob ");
    }

    @Test
    void adminKickTakesThePlayerOffline() {
        // The reason words are joined by spaces, with a trailing space.
        assertSaid(run("Alice /adminkick Bob spam again"), "[Bob] kicked: spam again ",
                "[Alice] §aPlayer has been kicked name §eBob");
        assertLook("Bob", "online=false");
    }

    @Test
    void teleportMovesTheSenderToTheTarget() {
        // Bob is moved away from the join spot first, so Alice ending at 5 70 -5 proves she went
        // to him.
        String said = run("move Bob 5 70 -5", "Alice /teleport Bob");
        assertSaid(said, "[Alice] §eAlice §aTeleported §eBob", "[Bob] §eAlice it's you teleported");
        assertLook("Alice", "at=world 5.0 70.0 -5.0");
    }

    @Test
    void adminFlyTogglesFlight() {
        // With no argument the command acts on the sender. The second call, naming Alice, toggles
        // flight back off.
        run("Alice /adminfly");
        assertLook("Alice", "allowFlight=true", "flying=true");
        assertSaid(run("Alice /adminfly Alice"), "[Alice] §aSuccefull your fly mode deactive");
        assertLook("Alice", "allowFlight=false", "flying=false");
    }

    @Test
    void vanishHidesFromEveryoneThenShows() {
        run("Alice /vanish");
        // hiddenFrom lists the online players who cannot see Alice, Alice included, in join order.
        assertLook("Alice", "hiddenFrom=[Alice, Bob]");
        run("Alice /vanish Alice");
        assertLook("Alice", "hiddenFrom=[]");
    }

    @Test
    void playerJoiningAfterVanishCannotSeeTheVanished() {
        // Carl joins after the vanish and still cannot see Alice, so the join event applies an
        // existing vanish to newcomers.
        run("Alice /vanish", "join Carl");
        assertLook("Alice", "hiddenFrom=[Alice, Bob, Carl]");
    }

    @Test
    void disguiseUsesTheNameAsTyped() {
        // The "&" stays untranslated; the reply puts §r before the name.
        assertSaid(run("Alice /disguise name &cX"), "[Alice] §aDisguise name §r&cX");
        assertLook("Alice", "display=&cX", "list=&cX", "custom=&cX", "customVisible=true", "team=Alice/&cX");
        run("Alice /disguise reset");
        // Reset sets every name, custom included, back to Alice, although custom was empty before
        // the disguise.
        assertLook("Alice", "display=Alice", "list=Alice", "custom=Alice", "team=Alice/Alice");
    }

    @Test
    void adminDisguiseTranslatesColourCodes() {
        run("Alice /admindisguise name &cX");
        // Unlike disguise, &c becomes §c in all four places.
        assertLook("Alice", "display=§cX", "list=§cX", "custom=§cX", "team=Alice/§cX");
        run("Alice /admindisguise reset");
        assertLook("Alice", "display=Alice", "list=Alice", "custom=Alice", "team=Alice/Alice");
    }

    @Test
    void warpIsStoredAndReachedAlsoAfterRestart() throws Exception {
        // Alice moves away after setting the warp, so reaching it later proves a teleport
        // happened.
        run("move Alice 10 64 -5", "Alice /adminwarp setwarp home", "move Alice 0 0 0");
        // The stored value reads back as a Location, whose text form is "world x y z".
        assertEquals("world 10.0 64.0 -5.0",
                String.valueOf(YamlConfiguration.loadConfiguration(warpFile()).get("warp.home.location")));
        // Setting an existing name again is refused, and the stored warp is left as it was.
        assertEquals("[Alice] §cYou not §ehome §c create failed\n", run("Alice /adminwarp setwarp home"));
        run("Alice /adminwarp home");
        assertLook("Alice", "at=world 10.0 64.0 -5.0");

        server.stop();
        // A fresh server on the same folder must read the warp back from warp.yml. The AfterEach
        // then stops this second server.
        start();
        run("Alice /adminwarp home");
        assertLook("Alice", "at=world 10.0 64.0 -5.0");
    }

    @Test
    void deletedWarpLeavesThePlayerWhereTheyStand() {
        run("Alice /adminwarp setwarp home", "Alice /adminwarp delwarp home");
        // delwarp removes the whole warp.home section, not only its location.
        assertNull(YamlConfiguration.loadConfiguration(warpFile()).get("warp.home"));
        // A missing warp leaves Alice at 1 2 3 and only tells her it failed.
        assertEquals("[Alice] §cNot teleported §ehome §cFailed\n", run("move Alice 1 2 3", "Alice /adminwarp home"));
        assertLook("Alice", "at=world 1.0 2.0 3.0");
        // Deleting the same warp twice is refused.
        assertEquals("[Alice] §cYou not §ehome §c warp delete failed\n", run("Alice /adminwarp delwarp home"));
    }

    @Test
    void warpEditedByHandIsRead() throws Exception {
        // Hand-written YAML with the "==" key and no yaw or pitch. Missing numbers read as 0.
        Files.writeString(warpFile().toPath(), "warp:\n  spot:\n    location:\n      ==: org.bukkit.Location\n"
                + "      world: world\n      x: 7.0\n      y: 65.0\n      z: 7.0\n");
        run("Alice /adminwarp spot");
        assertLook("Alice", "at=world 7.0 65.0 7.0");
    }

    @Test
    void craftingOpensAWorkbench() {
        run("Alice /crafting");
        assertLook("Alice", "workbench=open");
        assertLook("Bob", "workbench=closed");
        run("Alice /crafting Bob");
        assertLook("Bob", "workbench=open");
    }

    @Test
    void clearInventoryEmptiesInventoryAndArmour() {
        // The helmet and boots go on as armour, while STONE and DIAMOND go into storage. The
        // armour order is helmet, chestplate, leggings, boots.
        run("give Alice STONE", "give Alice IRON_HELMET", "give Bob IRON_BOOTS", "give Bob DIAMOND");
        run("Alice /clearinventory");
        // Armour is emptied too, not only storage; Bob is untouched.
        assertLook("Alice", "inventory=[]", "armour=[AIR, AIR, AIR, AIR]");
        assertLook("Bob", "inventory=[DIAMOND]", "armour=[AIR, AIR, AIR, IRON_BOOTS]");
        assertSaid(run("Alice /clearinventory Bob"), "[Alice] §eBob§a inventory all item cleaning succesfull");
        assertLook("Bob", "inventory=[]", "armour=[AIR, AIR, AIR, AIR]");
    }

    @Test
    void onlyAdminExTargetsAnotherAndVanishingAnotherNeedsOperator() {
        // Dan holds only admin.player and Eve only admin.ex. Dan's commands aimed at Bob do
        // nothing, and Eve's /vanish Bob does nothing because hiding another player needs
        // operator.
        run("join Dan admin.player", "join Eve admin.ex", "Dan /adminfly", "Dan /vanish", "Dan /adminfly Bob",
                "Dan /vanish Bob", "Eve /vanish Bob");
        assertLook("Dan", "flying=true", "hiddenFrom=[Alice, Bob, Dan, Eve]");
        assertLook("Bob", "flying=false", "hiddenFrom=[]");
        // admin.ex alone is enough to change another player's flight.
        run("Eve /adminfly Bob");
        assertLook("Bob", "flying=true");
    }

    @Test
    void craftingPermissionOpensOnlyOnesOwnWorkbench() {
        // Both lines print nothing: Fay's own workbench opens, and the attempt on Bob is silently
        // ignored.
        assertEquals("", run("join Fay player.crafting", "Fay /crafting", "Fay /crafting Bob"));
        assertLook("Fay", "workbench=open");
        assertLook("Bob", "workbench=closed");
    }

    @Test
    void commandsWithoutArgumentsShowTheirUsage() {
        for (String command : List.of("teleport", "fakemessage", "adminkick", "disguise", "admindisguise", "adminwarp",
                "disguise name", "admindisguise name", "adminwarp setwarp", "adminwarp delwarp")) {
            String said = run("Alice /" + command);
            // Each usage reply contains the command followed by a space.
            assertTrue(said.contains("/" + command + " "), said);
        }
        // broadcast with no text prints nothing, not a usage line.
        assertEquals("", run("Alice /broadcast"));
    }

    @Test
    void offlinePlayerGetsTheNotOnlineReply() {
        // Ghost never joined, so the server hands back a new offline player.
        for (String command : List.of("teleport", "fakemessage", "adminkick", "adminfly", "vanish", "crafting",
                "clearinventory")) {
            String said = run("Alice /" + command + " Ghost");
            assertTrue(said.startsWith("[Alice] ") && said.contains("not online"), said);
        }
    }

    @Test
    void consoleCommandDoesNothing() {
        // A line with no player name is sent by the console. None of these commands replies or
        // acts for it.
        assertEquals("", run("/broadcast hi", "/adminfly", "/clearinventory Bob"));
        assertFalse(run("look Bob").contains("allowFlight=true"));
    }
}
