// The stand-in game as the typed commands drive it, given by each loader's start.
package launch;

import java.nio.file.Path;
import java.util.List;

public interface Game {
    List<String> keys();

    void key(int key, boolean down);

    void scroll(double vertical);

    double frame();

    void config();

    List<String> screen();

    void slide(int widget, double value);

    void click(int widget);

    void esc();

    // Made before Mixin's default phase, so that it can add the mod's mixin configurations.
    interface Start {
        Game start(Path gameDir) throws Exception;
    }
}
