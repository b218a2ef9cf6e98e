/*
 * Lists the hat choices, each with a config id, a display name, and suppliers for model data and a
 * texture location. NONE carries no suppliers. byId maps the string stored in the config back to a
 * constant.
 */
package com.norlevan.pet;

import com.norlevan.NorleVanClient;

import java.util.function.Supplier;

import net.minecraft.class_2960;
import net.minecraft.class_5607;
import net.minecraft.class_630;

import org.jspecify.annotations.Nullable;

public enum HatType {
    NONE("none", "None", null, null),
    PARTY("party", "Party Hat", PetModels::partyHat,
            () -> class_2960.method_60655(NorleVanClient.MOD_ID, "textures/entity/hat_party.png")),
    PROPELLER("propeller", "Propeller Hat", PetModels::propellerHat,
            () -> class_2960.method_60655(NorleVanClient.MOD_ID, "textures/entity/hat_propeller.png")),
    BANANA("banana", "Banana Peel", PetModels::bananaHat,
            () -> class_2960.method_60655(NorleVanClient.MOD_ID, "textures/entity/hat_banana.png")),
    CONE("cone", "Traffic Cone", PetModels::coneHat,
            () -> class_2960.method_60655(NorleVanClient.MOD_ID, "textures/entity/hat_cone.png"));

    private final String id;
    private final String displayName;
    /**
     * Held as suppliers so nothing is built when the enum loads. Each texture() or createModel()
     * call invokes them again.
     */
    private final @Nullable Supplier<class_5607> modelData;
    private final @Nullable Supplier<class_2960> texture;

    HatType(String id, String displayName, @Nullable Supplier<class_5607> modelData, @Nullable Supplier<class_2960> texture) {
        this.id = id;
        this.displayName = displayName;
        this.modelData = modelData;
        this.texture = texture;
    }

    public String id() {
        return id;
    }

    public String displayName() {
        return displayName;
    }

    public boolean isNone() {
        return this == NONE;
    }

    public class_2960 texture() {
        return texture.get();
    }

    public class_630 createModel() {
        if (modelData == null) throw new IllegalStateException("HatType.NONE has no model");
        // Every call runs the supplier and method_32109 anew; nothing is cached in this enum.
        return modelData.get().method_32109();
    }

    /**
     * Matching is exact and case-sensitive, so a null id or an unknown one such as "Party" yields
     * NONE rather than an error.
     */
    public static HatType byId(String id) {
        for (HatType type : values()) if (type.id.equals(id)) return type;
        return NONE;
    }
}
