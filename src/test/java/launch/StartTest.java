/*
 * Holds one started game and its folder in static fields, which a subclass's @BeforeAll fills. The
 * ordered tests share that game, so each one sees the key state and saved config that earlier
 * tests left. Every test feeds typed commands to Launch.run and checks the printed lines. The
 * first printed line is the key list, so screen and FOV output starts at index 1.
 */
package launch;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.io.StringReader;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import org.junit.jupiter.api.MethodOrderer;
import org.junit.jupiter.api.Order;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.TestMethodOrder;
import org.junit.jupiter.api.io.TempDir;

// Drives one side's start as a user types to it; each side runs in a JVM of its own, as Mixin starts once a JVM.
@TestMethodOrder(MethodOrderer.OrderAnnotation.class)
abstract class StartTest {
    @TempDir
    static Path gameDir;
    static Game game;

    /**
     * Swaps System.out for a buffer while the commands run and splits what was printed into lines;
     * the finally restores the console even when run throws.
     */
    static List<String> run(String input) throws Exception {
        PrintStream out = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        System.setOut(new PrintStream(printed, true));
        try {
            Launch.run(game, new BufferedReader(new StringReader(input)));
        } finally {
            System.setOut(out);
        }
        return printed.toString().lines().toList();
    }

    static double fov(String line) {
        // Skips the four-character "fov " prefix of a frame line, so "fov 23.33" gives 23.33.
        return Double.parseDouble(line.substring(4));
    }

    static JsonObject savedConfig() throws Exception {
        // The mod's config is expected at config/dalmemex.json under the game folder.
        return JsonParser.parseString(Files.readString(gameDir.resolve("config/dalmemex.json"))).getAsJsonObject();
    }

    @Test
    @Order(1)
    void holdingTheKeyZoomsAndReleasingEasesBack() throws Exception {
        // About 600 ms of frames eases from a base FOV of 70 toward 3x zoom, giving roughly 23.33;
        // after release, 1000 ms brings it back to exactly 70.00.
        List<String> out = run("press\nframe 600\nrelease\nframe 1000\n");
        assertEquals("Zoom: Z (DalmeMex)", out.get(0));
        assertEquals(70.0 / 3.0, fov(out.get(1)), 0.2);
        assertEquals("fov 70.00", out.get(2));
    }

    @Test
    @Order(2)
    void scrollWhileHeldZoomsAndOtherwiseReachesTheGame() throws Exception {
        // Two notches while held give 3 × 1.15² = 3.9675x, about 17.64 FOV. Only the scroll made
        // after release reaches the game, so the held scroll must be consumed.
        List<String> out = run("press\nscroll 2\nframe 600\nrelease\nscroll -1\n");
        assertEquals(70.0 / (3.0 * 1.15 * 1.15), fov(out.get(1)), 0.2);
        assertEquals(List.of("game scrolled -1.0"), out.stream().filter(line -> line.startsWith("game")).toList());
    }

    @Test
    @Order(3)
    void configScreenEditsAndDoneSavesAndReturns() throws Exception {
        // The screen is printed after each command. Sliding widget 0 halfway sets the default to
        // 5.5x, click 4 turns invert on, and click 5 saves and returns to the parent, whose title
        // is the last line printed.
        List<String> out = run("config\nslide 0 0.5\nclick 4\nclick 5\n");
        assertEquals(List.of("DalmeMex Settings", "0: Default Zoom: 3.0x"), out.subList(1, 3));
        assertTrue(out.contains("0: Default Zoom: 5.5x"));
        assertTrue(out.contains("4: Invert Scroll: ON"));
        assertEquals("Mods", out.get(out.size() - 1));
        JsonObject saved = savedConfig();
        assertEquals(5.5, saved.get("defaultZoom").getAsDouble(), 1e-9);
        assertTrue(saved.get("invertScroll").getAsBoolean());
    }
}
