// Stand-in for Forge's FMLPaths: the config folder under the game dir that the start sets.
package net.minecraftforge.fml.loading;

import java.nio.file.Path;

public enum FMLPaths {
    CONFIGDIR;

    public static Path gameDir = Path.of("run");

    public Path get() { return gameDir.resolve("config"); }
}
