/*
 * Holds everything needed to draw one pet preview tile in the GUI: the pet, its hat, the spin
 * angle, the tile's corners, the scale and an optional clip area. The short constructor works out
 * the bounds from the corners and the clip, and the comp_ methods hand back the record's own
 * fields.
 */
package com.norlevan.render;

import com.norlevan.pet.HatType;
import com.norlevan.pet.PetType;

import net.minecraft.class_11256;
import net.minecraft.class_8030;

import org.jspecify.annotations.Nullable;

/** Everything the preview pass needs to paint one pet tile. */
public record PetPreviewRenderState(
        PetType pet,
        HatType hat,
        float spinDegrees,
        int x1, int y1, int x2, int y2,
        float scale,
        @Nullable class_8030 scissorArea,
        @Nullable class_8030 bounds
) implements class_11256 {

    /** Builds the state from the tile's corners, computing its bounds from them and the clip. */
    public PetPreviewRenderState(
            PetType pet, HatType hat, float spinDegrees,
            int x1, int y1, int x2, int y2, float scale,
            @Nullable class_8030 scissorArea
    ) {
        // Bounds are worked out here rather than passed in, so they always come from the same
        // corners and clip that this state holds.
        this(pet, hat, spinDegrees, x1, y1, x2, y2, scale, scissorArea,
                class_11256.method_71535(x1, y1, x2, y2, scissorArea));
    }

    /**
     * Each comp_ method returns one record field: x1 here, then y1, x2, y2, scale, the clip area
     * and the bounds below.
     */
    public int comp_4122() {
        return x1;
    }

    public int comp_4123() {
        return y1;
    }

    public int comp_4124() {
        return x2;
    }

    public int comp_4125() {
        return y2;
    }

    public float comp_4133() {
        return scale;
    }

    public @Nullable class_8030 comp_4128() {
        return scissorArea;
    }

    /**
     * Null only when the helper in the short constructor returns null, or when a caller of the
     * full constructor passes null.
     */
    public @Nullable class_8030 comp_4274() {
        return bounds;
    }
}
