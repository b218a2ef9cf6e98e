/*
 * Keeps the one live PetConfig and syncs it with norlevan.json in the loader's config directory
 * through Gson. load replaces the live object from disk and then sanitises it; save writes the
 * live object back as pretty-printed JSON. get hands out the shared object itself, so edits made
 * through it are what the next save writes.
 */
package com.norlevan.config;

import com.norlevan.NorleVanClient;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.io.IOException;
import java.io.Reader;
import java.io.Writer;
import java.nio.file.Files;
import java.nio.file.Path;

import net.fabricmc.loader.api.FabricLoader;

public final class ConfigManager {
    public static final int MAX_NAME_LENGTH = 24;

    private static final Gson GSON = new GsonBuilder().setPrettyPrinting().create();
    private static final Path PATH = FabricLoader.getInstance().getConfigDir().resolve("norlevan.json");

    private static PetConfig config = new PetConfig();

    private ConfigManager() {
    }

    public static PetConfig get() {
        return config;
    }

    /**
     * A missing file is written from the defaults and returns early without sanitise, which the
     * defaults already satisfy. A read or parse failure, or a file whose JSON yields null, also
     * falls back to defaults.
     */
    public static void load() {
        if (!Files.exists(PATH)) {
            save();
            return;
        }
        try (Reader reader = Files.newBufferedReader(PATH)) {
            PetConfig loaded = GSON.fromJson(reader, PetConfig.class);
            config = loaded != null ? loaded : new PetConfig();
        } catch (IOException | RuntimeException e) {
            NorleVanClient.LOGGER.warn("Could not read {}, falling back to defaults", PATH, e);
            config = new PetConfig();
        }
        sanitise();
    }

    public static void save() {
        try {
            Files.createDirectories(PATH.getParent());
            try (Writer writer = Files.newBufferedWriter(PATH)) {
                GSON.toJson(config, writer);
            }
        } catch (IOException e) {
            NorleVanClient.LOGGER.warn("Could not write {}", PATH, e);
        }
    }

    /**
     * A null or blank pet or hat becomes "none". A name longer than 24 characters keeps its first
     * 24. Scale is clamped, so 5.0 becomes 3.0 and 0.1 becomes 0.25.
     */
    private static void sanitise() {
        if (config.pet == null || config.pet.isBlank()) config.pet = "none";
        if (config.hat == null || config.hat.isBlank()) config.hat = "none";
        if (config.name == null) {
            config.name = "";
        } else if (config.name.length() > MAX_NAME_LENGTH) {
            config.name = config.name.substring(0, MAX_NAME_LENGTH);
        }
        config.scale = Math.clamp(config.scale, 0.25F, 3.0F);
    }
}
