/*
 * Keeps one shared set of zoom settings and moves it to and from a pretty-printed JSON file
 * through Gson. load copies recognised keys onto the instance, sanitize repairs non-finite or
 * out-of-range values, and save writes the result back. save sanitizes again, so direct edits to
 * the public fields are corrected before they reach disk.
 */
package com.dalmemex.core;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;

public class ZoomConfig {
    /**
     * Gson skips static fields by default, so the JSON holds only the six settings, keyed by the
     * same field names that load reads.
     */
    private static final Gson GSON = new GsonBuilder().setPrettyPrinting().create();
    
    private static ZoomConfig INSTANCE;

    // Configuration values
    public double minZoom = 1.0;
    public double maxZoom = 20.0; // 5.0 to 50.0
    public double defaultZoom = 3.0; // 1.0 to 10.0
    public double sensitivity = 1.15; // 1.05 to 1.5
    public double smoothness = 10.0; // 2.0 to 30.0
    public boolean invertScroll = false;

    public static ZoomConfig getInstance() {
        if (INSTANCE == null) {
            INSTANCE = new ZoomConfig();
        }
        return INSTANCE;
    }

    /**
     * Order matters: minZoom is fixed first, maxZoom is checked against it, then defaultZoom is
     * clamped between them. Example: minZoom 30 and maxZoom 10 give maxZoom 30, and defaultZoom 40
     * becomes 30.
     */
    public void sanitize() {
        if (Double.isNaN(minZoom) || Double.isInfinite(minZoom) || minZoom < 1.0) {
            minZoom = 1.0;
        }
        if (Double.isNaN(maxZoom) || Double.isInfinite(maxZoom) || maxZoom < minZoom) {
            maxZoom = Math.max(minZoom, 20.0);
        }
        if (Double.isNaN(defaultZoom) || Double.isInfinite(defaultZoom)) {
            defaultZoom = 3.0;
        }
        defaultZoom = Math.max(minZoom, Math.min(maxZoom, defaultZoom));

        // Scrolling multiplies the target by sensitivity to the power of the scroll delta, so a
        // value of 1.0 or less would freeze or reverse zooming.
        if (Double.isNaN(sensitivity) || Double.isInfinite(sensitivity) || sensitivity <= 1.0) {
            sensitivity = 1.15;
        }

        // With smoothness at or below zero the interpolation factor is never positive, so the zoom
        // would never approach its target.
        if (Double.isNaN(smoothness) || Double.isInfinite(smoothness) || smoothness <= 0.0) {
            smoothness = 10.0;
        }
    }

    public static void load(File configFile) {
        ZoomConfig config = getInstance();
        if (configFile == null) {
            config.sanitize();
            return;
        }
        if (configFile.exists()) {
            // A missing file skips parsing. After an exception, any keys read before it stay
            // applied. Both cases still reach sanitize and save.
            try (FileReader reader = new FileReader(configFile)) {
                JsonObject json = JsonParser.parseReader(reader).getAsJsonObject();
                if (json.has("minZoom")) config.minZoom = json.get("minZoom").getAsDouble();
                if (json.has("maxZoom")) config.maxZoom = json.get("maxZoom").getAsDouble();
                if (json.has("defaultZoom")) config.defaultZoom = json.get("defaultZoom").getAsDouble();
                if (json.has("sensitivity")) config.sensitivity = json.get("sensitivity").getAsDouble();
                if (json.has("smoothness")) config.smoothness = json.get("smoothness").getAsDouble();
                if (json.has("invertScroll")) config.invertScroll = json.get("invertScroll").getAsBoolean();
            } catch (Exception e) {
                System.err.println("[Absolute Zoom] Failed to read config file, falling back to defaults: " + e.getMessage());
            }
        }
        // Always sanitize the values after loading from file or initializing defaults
        config.sanitize();
        // Save to disk so the sanitized values are written to the config file
        save(configFile);
    }

    public static void save(File configFile) {
        if (configFile == null) return;
        ZoomConfig config = getInstance();
        config.sanitize();
        try {
            File parent = configFile.getParentFile();
            if (parent != null && !parent.exists()) {
                parent.mkdirs();
            }
            try (FileWriter writer = new FileWriter(configFile)) {
                GSON.toJson(config, writer);
            }
        } catch (IOException e) {
            System.err.println("[Absolute Zoom] Could not save config file: " + e.getMessage());
        }
    }
}
