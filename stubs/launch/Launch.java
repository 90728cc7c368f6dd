// Starts the mod in the stand-in game, with Mixin set up as the loaders do, and runs the typed commands.
package launch;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.lang.reflect.Method;
import java.nio.file.Path;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.lwjgl.glfw.GLFW;
import org.spongepowered.asm.launch.MixinBootstrap;
import org.spongepowered.asm.mixin.MixinEnvironment;

public final class Launch {
    private static final Map<String, String> STARTS = Map.of("fabric", "launch.fabric.FabricStart", "forge", "launch.forge.ForgeStart");

    public static void main(String[] args) throws Exception {
        Game game = start(args.length > 0 ? args[0] : "fabric", Path.of(args.length > 1 ? args[1] : "run"));
        run(game, new BufferedReader(new InputStreamReader(System.in)));
    }

    // Mixin takes no configuration after its default phase, so this runs once a JVM.
    public static Game start(String side, Path gameDir) throws Exception {
        if (!STARTS.containsKey(side)) throw new IllegalArgumentException("side is fabric or forge, not " + side);
        MixinBootstrap.init();
        MixinEnvironment.getDefaultEnvironment().setSide(MixinEnvironment.Side.CLIENT);
        Game.Start start = (Game.Start) new GameLoader(Launch.class.getClassLoader()).loadClass(STARTS.get(side)).getConstructor().newInstance();
        // Mixin keeps gotoPhase non-public, so reflection makes the phase changes a loader's own
        // launch code would; INIT goes before DEFAULT because that is the order Mixin's phases run
        // in.
        Method gotoPhase = MixinEnvironment.class.getDeclaredMethod("gotoPhase", MixinEnvironment.Phase.class);
        gotoPhase.setAccessible(true);
        gotoPhase.invoke(null, MixinEnvironment.Phase.INIT);
        gotoPhase.invoke(null, MixinEnvironment.Phase.DEFAULT);
        return start.start(gameDir);
    }

    public static void run(Game game, BufferedReader in) throws IOException, InterruptedException {
        game.keys().forEach(System.out::println);
        for (String line; (line = in.readLine()) != null && !line.trim().equals("quit"); ) {
            String[] words = line.trim().split("\\s+");
            try {
                switch (words[0]) {
                    case "" -> { }
                    case "press", "release" -> game.key(GLFW.GLFW_KEY_Z, words[0].equals("press"));
                    case "scroll" -> game.scroll(Double.parseDouble(words[1]));
                    case "frame" -> System.out.printf(Locale.ROOT, "fov %.2f%n", frames(game, words.length > 1 ? Long.parseLong(words[1]) : 0));
                    case "config" -> game.config();
                    case "slide" -> game.slide(Integer.parseInt(words[1]), Double.parseDouble(words[2]));
                    case "click" -> game.click(Integer.parseInt(words[1]));
                    case "esc" -> game.esc();
                    default -> throw new IllegalArgumentException(words[0]);
                }
                if (List.of("config", "slide", "click", "esc").contains(words[0])) print(game.screen());
            } catch (IllegalArgumentException | IndexOutOfBoundsException e) {
                System.out.println("unknown command: " + line);
            }
        }
    }

    // About 60 frames a second for the given milliseconds, at least one; gives the last one's FOV.
    private static double frames(Game game, long millis) throws InterruptedException {
        long end = System.nanoTime() + millis * 1_000_000;
        double fov = game.frame();
        while (System.nanoTime() < end) {
            Thread.sleep(16);
            fov = game.frame();
        }
        return fov;
    }

    private static void print(List<String> screen) {
        if (screen == null) {
            System.out.println("no screen");
            return;
        }
        System.out.println(screen.get(0));
        for (int i = 1; i < screen.size(); i++) System.out.println((i - 1) + ": " + screen.get(i));
    }
}
