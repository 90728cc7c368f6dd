/*
 * Runs the shared scenarios on the Forge side and adds a fourth, run last, checking that Escape on
 * the settings screen also saves and returns to the mod list.
 */
package launch;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.List;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Order;
import org.junit.jupiter.api.Test;

class ForgeStartTest extends StartTest {
    @BeforeAll
    static void start() throws Exception {
        game = Launch.start("forge", gameDir);
    }

    @Test
    @Order(4)
    void escapeSavesAndReturns() throws Exception {
        // Slider 1 set to half its travel must be saved as a maxZoom of 27.5.
        List<String> out = run("config\nslide 1 0.5\nesc\n");
        assertEquals("Mods", out.get(out.size() - 1));
        assertEquals(27.5, savedConfig().get("maxZoom").getAsDouble(), 1e-9);
    }
}
