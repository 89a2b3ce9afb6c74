/*
 * Enables a fresh plugin before each test, with its data folder under a temporary directory, then
 * checks pings and the icon command. Bukkit.ping hands a new ServerListPingEvent to the registered
 * listeners and returns it for checking. Commands run through the plugin's icon Command with a
 * sender whose every permission check answers the op flag. run captures standard output, which is
 * where the stub sender prints.
 */
package org.gardarex.iconiterator;

import static org.gardarex.iconiterator.commands.Executor.*;
import static org.junit.Assert.*;

import java.io.*;
import java.nio.file.Files;
import javax.imageio.ImageIO;
import org.bukkit.Bukkit;
import org.junit.*;
import org.junit.rules.TemporaryFolder;

public class IconIteratorTest {

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();
    private IconIterator plugin;

    @Before
    public void enable() throws Exception {
        plugin = (IconIterator) Bukkit.enablePlugin(tmp.getRoot());
    }

    private File file(String name) {
        return new File(tmp.getRoot(), "IconIterator/" + name);
    }

    private void icon(String name) throws IOException {
        // Image type 1 is TYPE_INT_RGB, and 64x64 is the only size the stub loadServerIcon
        // accepts.
        ImageIO.write(new java.awt.image.BufferedImage(64, 64, 1), "png", file("assets/" + name));
    }

    private String run(boolean op, String... args) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        System.setOut(new PrintStream(out));
        plugin.getCommand("icon").execute(permission -> op, "icon", args);
        return out.toString();
    }

    @Test
    public void enableSavesConfigAndMakesAssets() throws Exception {
        assertTrue(file("assets").isDirectory());
        assertEquals(20, Bukkit.ping().maxPlayers);
        assertNull(Bukkit.ping().serverIcon);
    }

    @Test
    public void pingServesIconsInTurnSkippingBadFile() throws Exception {
        icon("a.png");
        icon("b.png");
        file("assets/bad.png").createNewFile();
        // Enables again so that the new plugin reads the three files made after the first enable.
        enable();
        for (int i = 0; i < 6; i++) {
            // With three files, each index comes up twice, e.g. i=4 picks icons[1]; the empty
            // bad.png must give no icon.
            File icon = plugin.icons[i % 3];
            assertEquals(icon.length() > 0 ? icon : null, Bukkit.ping().serverIcon);
        }
    }

    @Test
    public void fakePlayersOverridesMaxPlayers() throws Exception {
        Files.write(file("config.yml").toPath(), "fake-players: 5".getBytes());
        plugin.reloadConfig();
        assertEquals(5, Bukkit.ping().maxPlayers);
    }

    @Test
    public void iconPrintsVersion() {
        assertEquals("\u00A7bYou are running \u00A7aIconIterator v1.0\u00A7b!\n", run(false));
    }

    @Test
    public void reloadNeedsPermissionThenRereadsConfigAndAssets() throws Exception {
        Bukkit.ping();
        Files.write(file("config.yml").toPath(), "fake-players: 5".getBytes());
        icon("a.png");
        assertEquals(plugin.col(NO_PERMISSION) + "\n/icon [reload]\n", run(false, "reload"));
        // The asset made after enable is still not loaded, since the refused reload reread
        // nothing.
        assertEquals(0, plugin.icons.length);
        assertEquals(plugin.col(SUCCESSFUL_RELOAD) + "\n", run(true, "reload"));
        assertEquals(1, plugin.icons.length);
        assertEquals(5, Bukkit.ping().maxPlayers);
    }

    @Test
    public void otherArgumentPrintsHelpAndUsage() {
        assertEquals(plugin.col(PLUGIN_HELP) + "\n/icon [reload]\n", run(true, "foo"));
    }
}
