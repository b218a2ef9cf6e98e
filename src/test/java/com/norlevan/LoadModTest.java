/*
 * Checks config loading at startup and on reload. Booting into a fresh temporary config folder,
 * where no file exists, must write the defaults and register exactly one GUI element factory.
 * Later loads must fall back to defaults on bad text and clamp out-of-range values. bootLog and
 * savedAtBoot are captured once, before any test overwrites the file.
 */
package com.norlevan;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.norlevan.config.ConfigManager;
import com.norlevan.config.PetConfig;

import java.io.IOException;
import java.nio.file.Files;

import net.fabricmc.fabric.api.client.rendering.v1.SpecialGuiElementRegistry;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class LoadModTest {
    private static String bootLog;
    private static String savedAtBoot;

    @BeforeAll
    static void boot() {
        bootLog = TestHost.log(TestHost::boot);
        savedAtBoot = TestHost.savedConfig();
    }

    @Test
    void entrypointLoadsTheConfigWritingDefaultsForAMissingFileAndRegistersItsHandlers() {
        assertTrue(bootLog.contains("Client Pets loaded: pet=none, hat=none"), bootLog);
        JsonObject saved = JsonParser.parseString(savedAtBoot).getAsJsonObject();
        assertEquals("none", saved.get("pet").getAsString());
        assertEquals("none", saved.get("hat").getAsString());
        assertEquals("", saved.get("name").getAsString());
        assertEquals(1.0, saved.get("scale").getAsDouble());
        assertTrue(saved.get("enabled").getAsBoolean());
        assertEquals(1, SpecialGuiElementRegistry.factories().size());
    }

    @Test
    void unreadableOrNullJsonFallsBackToDefaultsAndLeavesTheFileAlone() throws IOException {
        // Each bad text is tried in turn. A cut-off object must log "Could not read", while the
        // literal null gets past the parse without that message, so only the first is checked for
        // it. pet is set to cat beforehand so that reading none afterwards proves the defaults
        // replaced it, and the file must be left exactly as written.
        for (String bad : new String[]{"{ \"pet\": ", "null"}) {
            Files.writeString(TestHost.configFile(), bad);
            ConfigManager.get().pet = "cat";
            String log = TestHost.log(ConfigManager::load);
            assertEquals("none", ConfigManager.get().pet);
            assertTrue(bad.equals("null") || log.contains("Could not read"), log);
            assertEquals(bad, TestHost.savedConfig());
        }
    }

    @Test
    void loadedValuesAreSanitised() throws IOException {
        // A blank pet and an empty hat both become none, the 30-letter name is cut to its first 24
        // letters, and scale 5.0 is clamped to 3.0.
        Files.writeString(TestHost.configFile(),
                "{\"pet\": \"  \", \"hat\": \"\", \"name\": \"ABCDEFGHIJKLMNOPQRSTUVWXYZabcd\", \"scale\": 5.0}");
        ConfigManager.load();
        PetConfig config = ConfigManager.get();
        assertEquals("none", config.pet);
        assertEquals("none", config.hat);
        assertEquals("ABCDEFGHIJKLMNOPQRSTUVWX", config.name);
        assertEquals(3.0F, config.scale);
    }
}
