// Stand-in for the game's language table: the mod's en_us.json, read from the class path.
package launch;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;

public final class Lang {
    /**
     * Only en_us.json is read, unlike the game, which also loads the selected language over it.
     */
    private static final JsonObject EN_US = read("/assets/dalmemex/lang/en_us.json");

    public static String get(String key) {
        return EN_US.has(key) ? EN_US.get(key).getAsString() : key;
    }

    private static JsonObject read(String path) {
        try (Reader reader = new InputStreamReader(Lang.class.getResourceAsStream(path), StandardCharsets.UTF_8)) {
            return JsonParser.parseReader(reader).getAsJsonObject();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
