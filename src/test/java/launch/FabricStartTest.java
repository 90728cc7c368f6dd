/*
 * Runs StartTest's ordered scenarios with the game started through the Fabric side.
 */
package launch;

import org.junit.jupiter.api.BeforeAll;

class FabricStartTest extends StartTest {
    @BeforeAll
    static void start() throws Exception {
        game = Launch.start("fabric", gameDir);
    }
}
