// Stand-in for Fabric Loader's start and the game's Fabric side: reads fabric.mod.json, adds its mixins, runs its
// client entrypoints, then plays the game's part: key bindings, client ticks, mouse, renderer and ModMenu's mod list.
package launch.fabric;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.terraformersmc.modmenu.api.ModMenuApi;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.net.URL;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import launch.Game;
import launch.Lang;
import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.class_2561;
import net.minecraft.class_304;
import net.minecraft.class_310;
import net.minecraft.class_312;
import net.minecraft.class_332;
import net.minecraft.class_339;
import net.minecraft.class_357;
import net.minecraft.class_4184;
import net.minecraft.class_4185;
import net.minecraft.class_437;
import net.minecraft.class_757;
import org.spongepowered.asm.mixin.Mixins;

public class FabricStart implements Game.Start, Game {
    private final List<String> client = new ArrayList<>(), modMenu = new ArrayList<>();
    private final List<ModMenuApi> modMenuApis = new ArrayList<>();
    // Made in start(): the game's classes load only once Mixin can weave them.
    private class_310 game;
    private class_312 mouse;
    private class_757 renderer;

    public FabricStart() throws IOException {
        for (URL url : Collections.list(getClass().getClassLoader().getResources("fabric.mod.json"))) {
            try (Reader reader = new InputStreamReader(url.openStream())) {
                JsonObject mod = JsonParser.parseReader(reader).getAsJsonObject();
                // Every fabric.mod.json must carry a mixins array and a client entrypoint array,
                // with plain strings as entries. Fabric Loader, by contrast, treats both as
                // optional and also accepts a mixin entry as an object naming its environment.
                mod.getAsJsonArray("mixins").forEach(config -> Mixins.addConfiguration(config.getAsString()));
                JsonObject entrypoints = mod.getAsJsonObject("entrypoints");
                entrypoints.getAsJsonArray("client").forEach(name -> client.add(name.getAsString()));
                if (entrypoints.has("modmenu")) entrypoints.getAsJsonArray("modmenu").forEach(name -> modMenu.add(name.getAsString()));
            }
        }
    }

    public Game start(Path gameDir) throws ReflectiveOperationException {
        FabricLoader.getInstance().gameDir = gameDir;
        game = class_310.method_1551();
        mouse = new class_312();
        renderer = new class_757();
        for (String name : client) ((ClientModInitializer) create(name)).onInitializeClient();
        for (String name : modMenu) modMenuApis.add((ModMenuApi) create(name));
        return this;
    }

    private Object create(String name) throws ReflectiveOperationException {
        return Class.forName(name, true, getClass().getClassLoader()).getConstructor().newInstance();
    }

    public List<String> keys() {
        return class_304.ALL.stream().map(b -> Lang.get(b.name) + ": " + (char) b.key + " (" + Lang.get(b.category) + ")").toList();
    }

    public void key(int key, boolean down) {
        class_304.setKeyPressed(key, down);
        // Each key change runs exactly one end-of-tick pass, unlike the game, which ticks twenty
        // times a second whether or not a key changes.
        ClientTickEvents.END_CLIENT_TICK.forEach(listener -> listener.onEndTick(game));
    }

    /**
     * Passes a fixed window handle of 1, where the game receives its GLFW window handle from the
     * scroll callback.
     */
    public void scroll(double vertical) { mouse.onScroll(1L, 0.0, vertical); }

    public double frame() { return renderer.getFov(new class_4184(), 1.0f, true); }

    public void config() {
        game.method_1507(new class_437(class_2561.method_43470("Mods")) {
            @Override
            public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
                context.method_27534(field_22793, field_22785, field_22789 / 2, 15, 0xFFFFFF);
                super.method_25394(context, mouseX, mouseY, delta);
            }
        });
        // Only the first modmenu entrypoint's factory is used, while ModMenu opens the config
        // screen of whichever mod is chosen in its list.
        game.method_1507(modMenuApis.get(0).getModConfigScreenFactory().create(game.field_1755));
    }

    public List<String> screen() {
        if (game.field_1755 == null) return null;
        class_332 context = new class_332();
        game.field_1755.method_25394(context, 0, 0, 1.0f);
        return context.drawn;
    }

    public void slide(int widget, double value) {
        if (!(widget(widget) instanceof class_357 slider)) throw new IllegalArgumentException("not a slider");
        slider.setValue(value);
    }

    public void click(int widget) {
        if (!(widget(widget) instanceof class_4185 button)) throw new IllegalArgumentException("not a button");
        button.onPress();
    }

    public void esc() {
        // Closes the screen directly, while the game does so on Escape only when the screen allows
        // closing on Escape.
        if (game.field_1755 != null) game.field_1755.method_25419();
    }

    private class_339 widget(int index) {
        if (game.field_1755 == null) throw new IllegalArgumentException("no screen");
        return game.field_1755.children.get(index);
    }
}
