package com.brimetia;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import net.fabricmc.loader.Launch;
import org.junit.jupiter.api.Test;

/** Loads the mod through the launcher, as the game does, and types chat commands. */
class NetherCoordsClientTest {

    private static String run(String lines, String... position) throws Exception {
        InputStream in = System.in;
        PrintStream out = System.out;
        ByteArrayOutputStream console = new ByteArrayOutputStream();
        System.setIn(new ByteArrayInputStream(lines.getBytes(StandardCharsets.UTF_8)));
        System.setOut(new PrintStream(console, true, StandardCharsets.UTF_8));
        try {
            Launch.main(position);
        } finally {
            System.setIn(in);
            System.setOut(out);
        }
        return console.toString(StandardCharsets.UTF_8);
    }

    /**
     * Each command prints a header line, then the result line, then a sound played at volume and
     * pitch 1.0.
     */
    private static String reply(String line, String sound) {
        return "§e§lCalculating...\n" + line + "\nSound " + sound + " volume 1.0 pitch 1.0\n";
    }

    @Test
    void netherToOverworldScalesOnlyInTheNether() throws Exception {
        // In the nether, 12.5, 64, -3 becomes 100, 64, -24: x and z are multiplied by 8 and y is
        // kept.
        assertEquals(reply("§aOverworld coordinates: §f100.0, 64.0, -24.0", "field_14716"),
            run("/nethertooverworld\n", "the_nether", "12.5", "64", "-3"));
        assertEquals(reply("§aOverworld coordinates: §f12.5, 64.0, -3.0", "field_14716"),
            run("/nethertooverworld\n", "overworld", "12.5", "64", "-3"));
    }

    @Test
    void netherToOverworldWithArguments() throws Exception {
        assertEquals(reply("§aOverworld coordinates: §f100.0, -24.0", "field_14622"),
            run("/nethertooverworld 12.5 -3\n", "overworld", "0", "64", "0"));
    }

    @Test
    void overworldToNetherScalesOnlyOutsideTheNether() throws Exception {
        assertEquals(reply("§cNether coordinates: §f12.5, 70.0, -2.5", "field_14879"),
            run("/overworldtonether\n", "overworld", "100", "70", "-20"));
        assertEquals(reply("§cNether coordinates: §f100.0, 70.0, -20.0", "field_14879"),
            run("/overworldtonether\n", "the_nether", "100", "70", "-20"));
    }

    @Test
    void overworldToNetherWithArguments() throws Exception {
        assertEquals(reply("§cNether coordinates: §f12.5, -2.5", "field_14879"),
            run("/overworldtonether 100 -20\n", "the_nether", "0", "64", "0"));
    }

    @Test
    void noPlayerPrintsNothing() throws Exception {
        // With no launcher arguments there is no player, and no command form prints anything, not
        // even an error.
        assertEquals("", run("/nethertooverworld\n/nethertooverworld 1 2\n/overworldtonether\n/overworldtonether 1 2\n"));
    }
}
