/*
 * Checks the shared settings object that ZoomConfig.getInstance returns. It covers how sanitize
 * replaces or clamps bad values, how load merges a JSON file into that object and writes the
 * sanitized result back, and what happens with unreadable, missing and null files. Every test
 * edits this one instance, so a reflective reset runs before each test.
 */
package com.dalmemex.core;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class ZoomConfigTest {
    private final ZoomConfig config = ZoomConfig.getInstance();
    @TempDir
    Path dir;

    @BeforeEach
    void defaults() throws Exception {
        // getFields lists only public fields, so just those are copied from a fresh ZoomConfig;
        // without this, values from one test would carry into the next.
        for (Field field : ZoomConfig.class.getFields()) field.set(config, field.get(new ZoomConfig()));
    }

    @Test
    void sanitizeSettlesBoundsBeforeTheDefaultAndReplacesBadValues() {
        config.minZoom = 0.5;
        config.maxZoom = Double.NaN;
        config.defaultZoom = 25.0;
        config.sensitivity = 1.0;
        config.smoothness = 0.0;
        // The NaN max is settled to 20 first, so the default of 25 is clamped to 20 rather than
        // compared with NaN; a sensitivity of 1.0 becomes 1.15 and a smoothness of 0 becomes 10.
        config.sanitize();
        assertEquals(1.0, config.minZoom);
        assertEquals(20.0, config.maxZoom);
        assertEquals(20.0, config.defaultZoom);
        assertEquals(1.15, config.sensitivity);
        assertEquals(10.0, config.smoothness);
        // A max of 0.5, below the min of 1.0, is replaced by 20, while an infinite default is
        // reset to 3.0 rather than clamped to the max.
        config.maxZoom = 0.5;
        config.defaultZoom = Double.POSITIVE_INFINITY;
        config.sanitize();
        assertEquals(20.0, config.maxZoom);
        assertEquals(3.0, config.defaultZoom);
    }

    @Test
    void loadKeepsMissingKeysAndWritesTheSanitizedResult() throws Exception {
        File file = dir.resolve("config/dalmemex.json").toFile();
        file.getParentFile().mkdirs();
        Files.writeString(file.toPath(), "{\"defaultZoom\": 50, \"invertScroll\": true}");
        // The file has no sensitivity key, so this in-memory 1.3 must survive the load rather than
        // fall back to a default.
        config.sensitivity = 1.3;
        ZoomConfig.load(file);
        assertEquals(1.3, config.sensitivity);
        assertEquals(20.0, config.defaultZoom);
        // The file is rewritten after sanitizing, so it holds 20 instead of the 50 that was read.
        JsonObject saved = JsonParser.parseString(Files.readString(file.toPath())).getAsJsonObject();
        assertEquals(20.0, saved.get("defaultZoom").getAsDouble());
        assertTrue(saved.get("invertScroll").getAsBoolean());
    }

    @Test
    void unreadableOrMissingFilesAreRewrittenWithDefaults() throws Exception {
        Path broken = dir.resolve("broken.json");
        Files.writeString(broken, "not json");
        ZoomConfig.load(broken.toFile());
        assertEquals(3.0, config.defaultZoom);
        assertEquals(3.0, JsonParser.parseString(Files.readString(broken)).getAsJsonObject().get("defaultZoom").getAsDouble());
        File missing = dir.resolve("new/dalmemex.json").toFile();
        // The parent folder does not exist yet, so the save has to create it.
        ZoomConfig.load(missing);
        assertTrue(missing.exists());
    }

    @Test
    void aNullFileIsOnlySanitized() {
        config.defaultZoom = 30.0;
        ZoomConfig.load(null);
        ZoomConfig.save(null);
        assertEquals(20.0, config.defaultZoom);
    }
}
