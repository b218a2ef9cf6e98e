package com.norlevan.pet;

import com.norlevan.NorleVanClient;
import com.norlevan.config.ConfigManager;
import com.norlevan.config.PetConfig;

import java.util.Optional;

import net.minecraft.class_1109;
import net.minecraft.class_238;
import net.minecraft.class_239;
import net.minecraft.class_2398;
import net.minecraft.class_243;
import net.minecraft.class_310;
import net.minecraft.class_638;
import net.minecraft.class_746;

/**
 * Right-clicking your own pet pets it: the pet plays a sound and a few hearts
 * rise from it.
 *
 * <p>The interaction is purely client-side. The pet only reacts when the viewer's
 * eye ray reaches the pet's box no further away than whatever vanilla already
 * targets with the crosshair.
 */
public final class PetInteraction {
    /** Length of the eye ray used for the hit test. */
    private static final double REACH = 4.0;

    /** Smallest box half-width used for the hit test, so tiny pets stay clickable. */
    private static final double MIN_HALF_WIDTH = 0.4;

    private PetInteraction() {
    }

    /**
     * Tries to pet the pet the viewer is looking at. Returns true when the pet was
     * petted; false when vanilla should handle the click.
     */
    public static boolean tryPet(class_310 client) {
        class_746 player = client.field_1724;
        class_638 world = client.field_1687;
        // Without a player or world there is nothing to test, so the click goes to vanilla.
        if (player == null || world == null) {
            return false;
        }
        PetConfig config = ConfigManager.get();
        if (!config.enabled) {
            return false;
        }
        PetType pet = PetType.byId(config.pet);
        if (pet.isNone()) {
            return false;
        }
        PetFollower follower = NorleVanClient.follower();
        // An unplaced pet has no position yet. A pet mid-reaction passes the click to vanilla
        // rather than restarting.
        if (!follower.isPlaced() || follower.isBeingPetted()) {
            return false;
        }

        // Tests against this frame's interpolated position, the kind PetFollower provides for
        // drawing, so the box matches where the pet appears.
        float tickDelta = client.method_61966().method_60637(true);
        double petX = follower.lerpedX(tickDelta);
        double petY = follower.lerpedY(tickDelta);
        double petZ = follower.lerpedZ(tickDelta);

        // Eye ray to the pet's box; a miss means the pet isn't what was clicked on,
        // and vanilla handles the click.
        class_243 eye = player.method_33571();
        // The ray runs REACH blocks from the eye along the look direction.
        class_243 end = eye.method_1019(player.method_5828(tickDelta).method_1021(REACH));
        Optional<class_243> hit = hitBox(pet, petX, petY, petZ).method_992(eye, end);
        if (hit.isEmpty()) {
            return false;
        }

        // Defer to vanilla when its target is closer — interacting with the
        // block in front of us is more important than petting something behind it.
        class_239 crosshair = client.field_1765;
        // A crosshair result of type field_1333 never blocks petting. Both points are measured
        // from the eye with the same distance call, and a tie goes to the pet.
        if (crosshair != null && crosshair.method_17783() != class_239.class_240.field_1333
                && crosshair.method_17784().method_1025(eye) < hit.get().method_1025(eye)) {
            return false;
        }
        // Sound and particles play only for a reaction the follower accepted.
        if (!follower.startPetting()) {
            return false;
        }
        playReaction(client, world, pet, petX, petY, petZ);
        return true;
    }

    /**
     * An axis-aligned box around the pet, at least half a block tall and
     * {@link #MIN_HALF_WIDTH} wide on each side so tiny pets stay clickable.
     */
    private static class_238 hitBox(PetType pet, double x, double y, double z) {
        // Height 0.3 becomes 0.5 with half-width 0.4, an 0.8-wide box. Height 2.0 gives half-width
        // 0.8. The box rises from the pet's y.
        double height = Math.max(0.5, pet.worldHeight());
        double halfWidth = Math.max(MIN_HALF_WIDTH, height * 0.4);
        return new class_238(x - halfWidth, y, z - halfWidth, x + halfWidth, y + height, z + halfWidth);
    }

    private static void playReaction(class_310 client, class_638 world,
            PetType pet, double x, double y, double z) {
        client.method_1483().method_4873(class_1109.method_24877(
                pet.pettingSound(), 1.1F, 0.55F));

        // Uses the same height floor as hitBox. Five particles start at 80% of that height plus a
        // random lift scaled by 0.3. Subtracting 0.5 before scaling by 0.45 centres them on the
        // pet, and each gets 0.06 upward velocity.
        double height = Math.max(0.5, pet.worldHeight());
        for (int i = 0; i < 5; i++) {
            double spread = 0.45;
            world.method_8406(class_2398.field_11201,
                    x + (world.field_9229.method_43058() - 0.5) * spread,
                    y + height * 0.8 + world.field_9229.method_43058() * 0.3,
                    z + (world.field_9229.method_43058() - 0.5) * spread,
                    0.0, 0.06, 0.0);
        }
    }
}
