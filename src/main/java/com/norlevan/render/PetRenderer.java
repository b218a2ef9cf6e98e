package com.norlevan.render;

import com.norlevan.pet.HatType;
import com.norlevan.pet.PetAnimator;
import com.norlevan.pet.PetModelCache;
import com.norlevan.pet.PetPose;
import com.norlevan.pet.PetType;

import net.minecraft.class_12249;
import net.minecraft.class_2960;
import net.minecraft.class_4587;
import net.minecraft.class_4588;
import net.minecraft.class_4597;
import net.minecraft.class_4608;
import net.minecraft.class_630;
import net.minecraft.class_7833;

/**
 * Draws pet model parts fed by a {@link PetPose}. Two framings share the
 * per-part logic:
 *
 * <ul>
 *   <li>{@link #renderInWorld} — following the player, turned to the body yaw
 *       and flipped into model space.</li>
 *   <li>{@link #renderInGui} — the viewer's framing with a Y spin, no mirror
 *       flip and full brightness.</li>
 * </ul>
 */
public final class PetRenderer {

    /**
     * Used for GUI tiles and emissive layers, so both ignore world light.
     */
    public static final int FULL_BRIGHT = 0xF000F0;
    /** Distance in blocks from a vanilla model's root down to its feet. */
    private static final float FEET_Y = 1.5f;

    private PetRenderer() {
    }

    public static void renderInWorld(PetType pet, HatType hat, float bodyYaw,
                                     class_4587 matrices, class_4597 consumers, int light,
                                     PetPose pose) {
        if (pet.isNone()) {
            return;
        }
        matrices.method_22903();
        // Turn to the body yaw, scale, then flip into model space and seat the feet.
        matrices.method_22907(class_7833.field_40716.rotationDegrees(180.0F - bodyYaw));
        float scale = pet.renderScale();
        matrices.method_22905(scale, scale, scale);
        // Entity models are built with y pointing down; flip them upright.
        matrices.method_22905(-1.0F, -1.0F, 1.0F);
        // The preceding flip negates x and y together, a half-turn about z rather than a mirror,
        // so face winding is kept. Applied after the flip, this moves a vertex at model y 1.5 (24
        // model pixels) to y 0, the pet's position. Because scaling comes first, this holds for
        // any renderScale.
        matrices.method_46416(0.0F, -FEET_Y, 0.0F);
        drawParts(pet, hat, matrices, consumers, light, pose);
        matrices.method_22909();
    }

    public static void renderInGui(PetType pet, HatType hat, float spinDegrees,
                                   class_4587 matrices, class_4597 consumers,
                                   PetPose pose) {
        if (pet.isNone()) {
            return;
        }
        matrices.method_22903();
        float scale = pet.renderScale();
        matrices.method_22905(scale, scale, scale);
        matrices.method_22907(class_7833.field_40716.rotationDegrees(spinDegrees));
        // Same seating as the world path: without the flip, model y 1.5 maps to 0.
        matrices.method_46416(0.0F, -FEET_Y, 0.0F);
        drawParts(pet, hat, matrices, consumers, FULL_BRIGHT, pose);
        matrices.method_22909();
    }

    private static void drawParts(PetType pet, HatType hat, class_4587 matrices, class_4597 consumers,
                                  int light, PetPose pose) {
        // With no cached part nothing is drawn, not even the hat.
        class_630 root = PetModelCache.pet(pet);
        if (root == null) {
            return;
        }
        // The pose must be applied first, because body, glow and hat all read the animated part
        // transforms.
        PetAnimator.apply(pet, root, pose);
        class_4588 body = consumers.method_73477(class_12249.method_75994(pet.texture()));
        root.method_22698(matrices, body, light, class_4608.field_21444);
        class_2960 emissive = pet.emissiveTexture();
        if (emissive != null) {
            class_4588 glow = consumers.method_73477(class_12249.method_76014(emissive));
            // The glow pass redraws the same geometry at full brightness, whatever the world
            // light.
            root.method_22698(matrices, glow, FULL_BRIGHT, class_4608.field_21444);
        }
        drawHat(pet, hat, root, matrices, consumers, light, pose);
    }

    /**
     * Seats the hat by walking the pet model's own transform chain down to the
     * anchor part and drawing the hat there, so it follows the head as it moves.
     * Nothing is drawn if the path doesn't exist in the model.
     */
    private static void drawHat(PetType pet, HatType hat, class_630 root, class_4587 matrices, class_4597 consumers,
                                int light, PetPose pose) {
        if (hat.isNone()) {
            return;
        }
        PetType.HatMount mount = pet.hatMount();
        class_630 hatRoot = PetModelCache.hat(hat);
        if (mount == null || hatRoot == null) {
            return;
        }
        PetAnimator.applyHat(hat, hatRoot, pose);
        matrices.method_22903();
        class_630 current = root;
        // Applying the root's transform and then each child's in path order reproduces where the
        // animated head actually sits.
        current.method_22703(matrices);
        boolean reachedHead = true;
        for (String name : mount.headPath()) {
            // A missing child stops the walk and nothing is drawn. The pop below still runs, so
            // the stack stays balanced.
            if (!current.method_41919(name)) {
                reachedHead = false;
                break;
            }
            current = current.method_32086(name);
            current.method_22703(matrices);
        }
        if (reachedHead) {
            // FRED's y of -8 becomes -0.5 block in the head's frame. Scaling after the translation
            // sizes the hat without moving its offset.
            matrices.method_46416(mount.x() / 16.0F, mount.y() / 16.0F, mount.z() / 16.0F);
            matrices.method_22905(mount.scale(), mount.scale(), mount.scale());
            // The hat uses the pet's light, not full brightness.
            class_4588 buffer = consumers.method_73477(class_12249.method_75994(hat.texture()));
            hatRoot.method_22698(matrices, buffer, light, class_4608.field_21444);
        }
        matrices.method_22909();
    }
}
