/*
 * Client entry point that loads settings, registers a zoom key defaulting to Z, and on each client
 * tick reports that key's state to ZoomController.
 */
package com.dalmemex.fabric;

import com.dalmemex.core.ZoomConfig;
import com.dalmemex.core.ZoomController;

import java.io.File;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.keybinding.v1.KeyBindingHelper;
import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.class_304;
import net.minecraft.class_3675;
import org.lwjgl.glfw.GLFW;

public class DalmeMexFabric implements ClientModInitializer {
    public static final String MOD_ID = "dalmemex";
    
    public static class_304 zoomKeyBinding;
    /**
     * Kept static so the config screen can save to the same file; it stays null until
     * onInitializeClient runs.
     */
    public static File configFile;

    @Override
    public void onInitializeClient() {
        // Reads and rewrites dalmemex.json in the loader's config directory.
        configFile = new File(FabricLoader.getInstance().getConfigDir().toFile(), MOD_ID + ".json");
        ZoomConfig.load(configFile);

        zoomKeyBinding = KeyBindingHelper.registerKeyBinding(new class_304(
            "key.dalmemex.zoom",
            class_3675.class_307.field_1668,
            GLFW.GLFW_KEY_Z,
            "category.dalmemex.zoom"
        ));

        // Pressed and released are reported on every tick, not just on change. The controller
        // ignores repeats, so only transitions change the zoom target.
        ClientTickEvents.END_CLIENT_TICK.register(client -> {
            if (zoomKeyBinding == null) return;

            boolean isPressed = zoomKeyBinding.method_1434();
            if (isPressed) {
                ZoomController.getInstance().onZoomKeyPressed();
            } else {
                ZoomController.getInstance().onZoomKeyReleased();
            }
        });
    }
}
