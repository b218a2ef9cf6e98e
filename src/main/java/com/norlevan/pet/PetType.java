package com.norlevan.pet;

import com.norlevan.NorleVanClient;

import java.util.List;
import java.util.Map;
import java.util.function.Supplier;

import net.minecraft.class_1068;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_3414;
import net.minecraft.class_3417;
import net.minecraft.class_5600;
import net.minecraft.class_5601;
import net.minecraft.class_5602;
import net.minecraft.class_5607;
import net.minecraft.class_630;
import net.minecraft.class_746;
import net.minecraft.class_7920;

import org.jspecify.annotations.Nullable;

/** Every pet the mod can render, in selection order. */
public enum PetType {

    /**
     * NONE carries no model, textures or hat. byId falls back to it, so texture() and
     * createModel() must not be called on it.
     */
    NONE("none", "None", null, null, null, 1.0F, 1.0F, null),

    /**
     * The hat path is walked in order, head and then its child real_head. The two names are not
     * alternatives.
     */
    DOG("dog", "Dog", () -> vanilla(class_5602.field_27636),
            () -> class_2960.method_60656("textures/entity/wolf/wolf_tame.png"), null, 0.85F, 0.95F,
            new HatMount(List.of("head", "real_head"), 1.0F, -3.0F, 0.0F, 0.75F)),
    CAT("cat", "Cat", () -> vanilla(class_5602.field_27686),
            () -> class_2960.method_60656("textures/entity/cat/tabby.png"), null, 0.9F, 0.78F,
            new HatMount(List.of("head"), 0.0F, -2.0F, -0.5F, 0.62F)),
    PARROT("parrot", "Parrot", () -> vanilla(class_5602.field_27619),
            () -> class_2960.method_60656("textures/entity/parrot/parrot_red_blue.png"), null, 1.0F, 0.9F,
            new HatMount(List.of("head"), 0.0F, -2.5F, -0.5F, 0.35F)),
    SLIME("slime", "Slime", () -> vanilla(class_5602.field_27654),
            () -> class_2960.method_60656("textures/entity/slime/slime.png"), null, 0.85F, 0.45F,
            new HatMount(List.of("cube"), 0.0F, 17.0F, 0.0F, 0.75F)),

    /**
     * Custom and vanilla models both sit behind suppliers, so no model part is built while the
     * enum constants are created.
     */
    HAMSTER("hamster", "Tiny Hamster", custom(PetModels::hamster),
            () -> class_2960.method_60655(NorleVanClient.MOD_ID, "textures/entity/hamster.png"), null, 1.0F, 0.45F,
            new HatMount(List.of("head"), 0.0F, -4.0F, -2.0F, 0.5F)),
    FRED("fred", "Fred", custom(PetModels::fred),
            () -> class_2960.method_60655(NorleVanClient.MOD_ID, "textures/entity/fred.png"),
            () -> class_2960.method_60655(NorleVanClient.MOD_ID, "textures/entity/fred_eyes.png"), 0.75F, 2.0F,
            new HatMount(List.of("head"), 0.0F, -8.0F, 0.0F, 1.0F)),
    CHICKEN("chicken", "Chicken", () -> vanilla(class_5602.field_27691),
            () -> class_2960.method_60656("textures/entity/chicken/temperate_chicken.png"), null, 0.9F, 0.94F,
            new HatMount(List.of("head"), 0.0F, -6.0F, -0.5F, 0.5F)),
    BABY_STEVE("baby_steve", "Baby Steve", () -> PetModels.player(false).method_32109(),
            () -> class_2960.method_60656("textures/entity/player/wide/steve.png"), null, 0.55F, 2.0F,
            new HatMount(List.of("head"), 0.0F, -8.0F, 0.0F, 1.0F)),
    /**
     * The model and texture are read from the local player each time they are requested, so a skin
     * or arm-model change shows on the next build. With no player, the wide model and the fallback
     * texture are used.
     */
    BABY_YOU("baby_you", "Baby You", () -> PetModels.player(isLocalSkinSlim()).method_32109(), PetType::localSkinTexture,
            null, 0.55F, 2.0F, new HatMount(List.of("head"), 0.0F, -8.0F, 0.0F, 1.0F));

    private final String id;
    private final String displayName;
    /** Builds the pet's root model part; null only for NONE. */
    private final @Nullable Supplier<class_630> partFactory;
    private final @Nullable Supplier<class_2960> texture;
    private final @Nullable Supplier<class_2960> emissiveTexture;
    /**
     * Scales the drawn model and worldHeight alike.
     */
    private final float renderScale;
    /** Model height in blocks before the render scale, for name-tag placement. */
    private final float modelHeight;
    /**
     * Hat offsets are in model pixels and are divided by 16 when drawn. The head path is walked
     * child by child from the root part.
     */
    private final @Nullable HatMount hatMount;

    /** A point on the pet that a hat model should be anchored to — see {@link #hatMount}. */
    public record HatMount(List<String> headPath, float x, float y, float z, float scale) {
    }

    /**
     * partFactory and texture may be null only for NONE. Every other constant's accessors
     * dereference them without a check.
     */
    PetType(String id, String displayName, @Nullable Supplier<class_630> partFactory,
                   @Nullable Supplier<class_2960> texture, @Nullable Supplier<class_2960> emissiveTexture,
                   float renderScale, float modelHeight, @Nullable HatMount hatMount) {
        this.id = id;
        this.displayName = displayName;
        this.partFactory = partFactory;
        this.texture = texture;
        this.emissiveTexture = emissiveTexture;
        this.renderScale = renderScale;
        this.modelHeight = modelHeight;
        this.hatMount = hatMount;
    }

    /**
     * Builds the vanilla entity's own model part from vanilla's registered
     * layer definitions.
     */
    private static class_630 vanilla(class_5601 layer) {
        // A missing layer throws here, when the model is first built, rather than yielding a null
        // part.
        class_5607 data = VanillaLayers.BY_LAYER.get(layer);
        if (data == null) {
            throw new IllegalStateException("Vanilla model layer " + layer + " is not registered");
        }
        return data.method_32109();
    }

    /** Deferred so vanilla's registered layer map is read only when a model is first built. */
    private static final class VanillaLayers {
        private static final Map<class_5601, class_5607> BY_LAYER = class_5600.method_32073();
    }

    /** Adapts a layer supplier to the {@link #partFactory} shape for custom models. */
    private static Supplier<class_630> custom(Supplier<class_5607> data) {
        // Each call builds a new part from the layer data, which keeps createModel's
        // fresh-instance rule.
        return () -> data.get().method_32109();
    }

    /** The local player's own skin, shown on the "Baby You" pet. */
    private static class_2960 localSkinTexture() {
        class_746 player = class_310.method_1551().field_1724;
        // Falls back to the fallback texture when there is no local player.
        return player != null ? player.method_52814().comp_1626().comp_3627() : class_1068.method_4649();
    }

    /** Whether the local player wears the slim arm model — selects the matching vanilla player model. */
    private static boolean isLocalSkinSlim() {
        class_746 player = class_310.method_1551().field_1724;
        return player != null && player.method_52814().comp_1629() == class_7920.field_41122;
    }

    /** The "wide"/"slim" key for the local player's own skin model; empty for anything else. */
    public String modelVariantKey() {
        // The slim check runs on every call, so the key follows the player's current arm model.
        return this == BABY_YOU ? (isLocalSkinSlim() ? "slim" : "wide") : "";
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

    public float renderScale() {
        return renderScale;
    }

    public float modelHeight() {
        return modelHeight;
    }

    public class_2960 texture() {
        // Must not be called for NONE, whose texture supplier is null.
        return texture.get();
    }

    /** Glow-layer texture, or null when the pet has none. */
    public @Nullable class_2960 emissiveTexture() {
        return emissiveTexture == null ? null : emissiveTexture.get();
    }

    public @Nullable HatMount hatMount() {
        return hatMount;
    }

    /** The sound played when the pet is petted; a generic cue for the rest. */
    public class_3414 pettingSound() {
        // BABY_STEVE, BABY_YOU and NONE fall through to the generic cue.
        return switch (this) {
            case DOG -> class_3417.field_15042;
            case CAT -> class_3417.field_14741;
            case PARROT -> class_3417.field_15132;
            case SLIME -> class_3417.field_15148;
            case HAMSTER -> class_3417.field_14693;
            case FRED -> class_3417.field_14696;
            case CHICKEN -> class_3417.field_14871;
            default -> class_3417.field_14815;
        };
    }

    /** Rendered height in world units, used to anchor the name tag. */
    public float worldHeight() {
        // Example: FRED gives 2.0 × 0.75 = 1.5 blocks; DOG gives 0.95 × 0.85 ≈ 0.81.
        return modelHeight * renderScale;
    }

    /** A fresh model part, so every renderer animates an independent instance. */
    public class_630 createModel() {
        if (partFactory == null) {
            throw new IllegalStateException("PetType.NONE has no model");
        }
        return partFactory.get();
    }

    public static PetType byId(String id) {
        for (PetType type : values()) {
            // equals is called on the stored id, so a null argument cannot throw. A null or
            // unknown id matches nothing and yields NONE, and with duplicate ids the earlier
            // constant wins.
            if (type.id.equals(id)) {
                return type;
            }
        }
        return NONE;
    }

    /** Every pet the mod renders — the fixed roster, in display order. */
    public static PetType[] selectable() {
        // values() returns a new array on each call, so callers may modify it. It includes NONE.
        return values();
    }
}
