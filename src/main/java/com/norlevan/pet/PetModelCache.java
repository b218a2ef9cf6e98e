/*
 * Builds pet and hat models the first time they are asked for and keeps them for reuse until
 * invalidate() drops them all. Pets are keyed by id plus model variant, hats by their enum
 * constant.
 */
package com.norlevan.pet;

import com.norlevan.NorleVanClient;

import java.util.EnumMap;
import java.util.HashMap;
import java.util.Map;

import net.minecraft.class_630;

/**
 * Lazily built, cached model roots for pets and hats.
 */
public final class PetModelCache {
    /**
     * Keys take the form "id:variant", so each model variant of one pet type gets its own cache
     * entry.
     */
    private static final Map<String, class_630> PETS = new HashMap<>();
    private static final Map<HatType, class_630> HATS = new EnumMap<>(HatType.class);

    private PetModelCache() {
    }

    /**
     * Returns null for "none". A build that throws is logged and returns null without being
     * cached, so the next call tries to build it again.
     */
    public static class_630 pet(PetType type) {
        if (type.isNone()) {
            return null;
        }
        String key = type.id() + ":" + type.modelVariantKey();
        class_630 existing = PETS.get(key);
        if (existing != null) {
            return existing;
        }
        try {
            class_630 created = type.createModel();
            PETS.put(key, created);
            return created;
        } catch (RuntimeException exception) {
            NorleVanClient.LOGGER.error("Could not build model for pet {}", type.id(), exception);
            return null;
        }
    }

    public static class_630 hat(HatType type) {
        if (type.isNone()) {
            return null;
        }
        class_630 existing = HATS.get(type);
        if (existing != null) {
            return existing;
        }
        try {
            class_630 created = type.createModel();
            HATS.put(type, created);
            return created;
        } catch (RuntimeException exception) {
            NorleVanClient.LOGGER.error("Could not build model for hat {}", type.id(), exception);
            return null;
        }
    }

    /**
     * Empties both caches, so the next pet() or hat() call builds fresh models.
     */
    public static void invalidate() {
        PETS.clear();
        HATS.clear();
    }
}
