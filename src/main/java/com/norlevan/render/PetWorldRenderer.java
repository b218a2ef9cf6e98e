package com.norlevan.render;

import com.norlevan.NorleVanClient;
import com.norlevan.config.ConfigManager;
import com.norlevan.config.PetConfig;
import com.norlevan.pet.HatType;
import com.norlevan.pet.PetFollower;
import com.norlevan.pet.PetPose;
import com.norlevan.pet.PetType;

import net.fabricmc.fabric.api.client.rendering.v1.world.WorldRenderContext;
import net.minecraft.class_2338;
import net.minecraft.class_243;
import net.minecraft.class_2561;
import net.minecraft.class_310;
import net.minecraft.class_3532;
import net.minecraft.class_4587;
import net.minecraft.class_4597;
import net.minecraft.class_638;
import net.minecraft.class_746;
import net.minecraft.class_761;

/**
 * Renders the pet into the world after entities, with its head turned toward
 * the player and an optional name tag.
 */
public final class PetWorldRenderer {

    /** Max horizontal head-turn toward the player, degrees (±). */
    private static final float MAX_HEAD_YAW = 60.0F;
    /** Max vertical head-turn toward the player, degrees (±). */
    private static final float MAX_HEAD_PITCH = 40.0F;
    /** Distance from the camera within which the name tag is drawn, in blocks. */
    private static final double NAME_TAG_RANGE = 24.0;

    /** Single render-thread-only scratch pose; never retained across draws. */
    private static final PetPose POSE = new PetPose();

    private PetWorldRenderer() {
    }

    /**
     * {@code AFTER_ENTITIES} callback; see {@code NorleVanClient}. Returns
     * early when there is no player or world, the config is off, no pet is
     * chosen, or the pet isn't placed yet.
     */
    public static void afterEntities(WorldRenderContext context) {
        class_310 client = class_310.method_1551();
        class_746 player = client.field_1724;
        class_638 world = client.field_1687;
        class_4597 consumers = context.consumers();
        if (player == null || world == null || consumers == null) {
            return;
        }
        PetConfig config = ConfigManager.get();
        if (!config.enabled) {
            return;
        }
        PetType pet = PetType.byId(config.pet);
        if (pet.isNone()) {
            return;
        }
        PetFollower follower = NorleVanClient.follower();
        if (!follower.isPlaced()) {
            return;
        }

        // One tickDelta feeds every lerp, so position, yaw and pose agree within the frame.
        float tickDelta = client.method_61966().method_60637(true);
        double petX = follower.lerpedX(tickDelta);
        double petY = follower.lerpedY(tickDelta);
        double petZ = follower.lerpedZ(tickDelta);
        float bodyYaw = follower.lerpedYaw(tickDelta);
        class_243 playerPos = player.method_30950(tickDelta);

        // Reuse the single scratch pose; fill every channel the animator reads.
        POSE.set(
                follower.lerpedLimbSwing(tickDelta),
                follower.lerpedLimbSwingAmount(tickDelta),
                follower.age(tickDelta),
                headYawToward(playerPos, petX, petZ, bodyYaw),
                headPitchToward(player, playerPos, petX, petY, petZ)
        ).withPetting(follower.pettingIntensity(tickDelta));

        // Sampled half a block up, so a pet whose y sits a hair below a block boundary still reads
        // the block it stands in.
        int light = class_761.method_23794(world, class_2338.method_49637(petX, petY + 0.5, petZ));
        class_243 camera = context.gameRenderer().method_19418().method_71156();
        class_4587 matrices = context.matrices();

        matrices.method_22903();
        // Drawing is relative to the camera, so the pet's offset from the camera is used, not its
        // absolute position.
        matrices.method_22904(petX - camera.field_1352, petY - camera.field_1351, petZ - camera.field_1350);
        // renderInWorld pushes and pops its own rotation, so the name tag below sees only this
        // translation, unrotated.
        PetRenderer.renderInWorld(pet, HatType.byId(config.hat), bodyYaw, matrices, consumers, light, POSE);
        // A blank name skips both the tag and the distance check.
        if (!config.name.isBlank()) {
            double squaredToCamera = camera.method_1028(petX, petY, petZ);
            // Comparing squared distances avoids a square root: 24² = 576, so a pet 20 blocks away
            // (400) gets a tag and one 25 away (625) does not.
            if (squaredToCamera <= NAME_TAG_RANGE * NAME_TAG_RANGE) {
                // The tag sits worldHeight above the pet origin, e.g. 1.5 blocks for Fred.
                context.commandQueue().method_73482(
                        matrices, new class_243(0.0, pet.worldHeight(), 0.0), 0,
                        class_2561.method_43470(config.name), true, light, squaredToCamera,
                        context.worldState().field_63082);
            }
        }
        matrices.method_22909();
    }

    /** Yaw toward the player relative to the body facing. */
    private static float headYawToward(class_243 playerPos, double petX, double petZ, float bodyYaw) {
        double dx = playerPos.field_1352 - petX;
        double dz = playerPos.field_1350 - petZ;
        // Within 0.01 block horizontally the direction is unstable, so the head faces forward.
        if (dx * dx + dz * dz < 1.0E-4) {
            return 0.0F;
        }
        // atan2 measures from +x, and subtracting 90 converts that to the body's yaw. A player
        // straight along +z gives atan2(1, 0) = 90, so yaw 0.
        float toPlayer = (float) Math.toDegrees(Math.atan2(dz, dx)) - 90.0F;
        // Wrapping before clamping means body yaw 350 with target 10 gives 20, not -340. The
        // result is then held to ±60.
        return class_3532.method_15363(class_3532.method_15393(toPlayer - bodyYaw),
                -MAX_HEAD_YAW, MAX_HEAD_YAW);
    }

    /** Pitch toward the player's eyes (eyeHeight accounts for crouching). */
    private static float headPitchToward(class_746 player, class_243 playerPos,
                                         double petX, double petY, double petZ) {
        double dx = playerPos.field_1352 - petX;
        double dz = playerPos.field_1350 - petZ;
        double horizontal = Math.sqrt(dx * dx + dz * dz);
        // Directly above or below, the angle is unstable, so the head stays level.
        if (horizontal < 1.0E-3) {
            return 0.0F;
        }
        // Adds the live player's eye-to-feet offset to the interpolated position, so crouching
        // lowers the target.
        double eyeY = playerPos.field_1351 + (player.method_23320() - player.method_23318());
        // Aims from half a block above the pet, and negative pitch looks up. Eyes 1 block above
        // that point and 1 block away give -45, which is clamped to -40.
        float pitch = (float) -Math.toDegrees(Math.atan2(eyeY - (petY + 0.5), horizontal));
        return class_3532.method_15363(pitch, -MAX_HEAD_PITCH, MAX_HEAD_PITCH);
    }
}
