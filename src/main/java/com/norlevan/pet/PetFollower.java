package com.norlevan.pet;

import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_243;
import net.minecraft.class_265;
import net.minecraft.class_3532;
import net.minecraft.class_638;
import net.minecraft.class_746;

/**
 * Client-side pet motion, computed from the local player.
 *
 * <p>The pet trails behind the player and a bit to their side, walks toward that
 * point when it falls behind, and otherwise turns to match the player's heading.
 * Stateful render values (position, heading, walk cycle) are advanced once per tick
 * and interpolated every frame so the pet renders smoothly between ticks.
 */
public final class PetFollower {
    /** The pet starts walking when farther than this from its rest point. */
    private static final double FOLLOW_DISTANCE = 3.0;
    /** The pet stops walking when this close. */
    private static final double STOP_DISTANCE = 2.2;
    /** Snap to the target instead of trying to walk there across this gap. */
    private static final double TELEPORT_DISTANCE = 18.0;
    /** Fastest walking speed, blocks per tick. */
    private static final double MAX_SPEED = 0.34;
    private static final float DEG_TO_RAD = (float) (Math.PI / 180.0);
    /** How far behind the player the rest point lies. */
    private static final double TRAIL_BEHIND = 2.6;
    /** How far to the player's side the rest point lies. */
    private static final double TRAIL_SIDE = 0.9;

    /**
     * Length of a petting reaction in ticks. pettingIntensity divides by it, so 15 ticks left
     * gives 0.5.
     */
    private static final int PETTING_TICKS = 30;

    /**
     * False until a tick has placed the pet. reset() clears it, so the next tick snaps the pet to
     * its rest point instead of walking from an old position.
     */
    private boolean placed;

    private double x, y, z;
    /**
     * Values from the start of the current tick. Each frame interpolates from these toward the
     * current ones by tickDelta.
     */
    private double prevX, prevY, prevZ;
    private float yaw;
    private float prevYaw;

    /**
     * limbSwing keeps growing as a walk phase and only reset() zeroes it. limbSwingAmount eases
     * between 0 and 1.
     */
    private float limbSwing;
    private float prevLimbSwing;
    private float limbSwingAmount;
    private float prevLimbSwingAmount;
    /**
     * Counts ticks since construction. reset() does not clear it.
     */
    private int age;

    /** Remaining petting-animation ticks; 0 means not being petted. */
    private int pettedTicks;
    private int prevPettedTicks;

    /**
     * Position and yaw are left as they are. With placed false, the next tick overwrites them and
     * their previous values in the teleport branch.
     */
    public void reset() {
        placed = false;
        limbSwing = 0;
        prevLimbSwing = 0;
        limbSwingAmount = 0;
        prevLimbSwingAmount = 0;
        pettedTicks = 0;
        prevPettedTicks = 0;
    }

    /** Steps once per client tick. */
    public void tick(class_746 player, class_638 world) {
        // Every value is copied before any changes, so frames render from last tick's state to
        // this tick's.
        age++;
        prevX = x;
        prevY = y;
        prevZ = z;
        prevYaw = yaw;
        prevLimbSwing = limbSwing;
        prevLimbSwingAmount = limbSwingAmount;
        prevPettedTicks = pettedTicks;
        if (pettedTicks > 0) {
            pettedTicks--;
        }

        class_243 target = targetPos(player);
        double dx = target.field_1352 - x;
        double dz = target.field_1350 - z;
        // This is the horizontal gap only. Height is handled by the ground ease and the separate
        // vertical teleport test.
        double horizontal = Math.sqrt(dx * dx + dz * dz);

        // Appear (or re-appear) right at the rest point on the first tick, and jump
        // there outright if the player has somehow got impossibly far away (teleport,
        // dimension change, falling off a ledge into the void).
        boolean mustTeleport = !placed
                || horizontal > TELEPORT_DISTANCE
                || Math.abs(target.field_1351 - y) > TELEPORT_DISTANCE;
        // Setting prev equal to the new position keeps the next frames from interpolating across
        // the jump. Zeroing the swing amount stops a walk pose. Returning skips the ground ease,
        // so y starts at the player's elevation.
        if (mustTeleport) {
            x = target.field_1352;
            y = target.field_1351;
            z = target.field_1350;
            prevX = x;
            prevY = y;
            prevZ = z;
            yaw = player.method_73188();
            prevYaw = yaw;
            placed = true;
            limbSwingAmount = 0;
            prevLimbSwingAmount = 0;
            return;
        }

        double moved = 0;
        // Here horizontal exceeds 3.0, so the division below never divides by zero and the step is
        // at least 0.8 * 0.22 = 0.176. A gap of 3.5 gives 1.3 * 0.22 = 0.286 per tick. From about
        // 3.75 up, the 0.34 cap applies. Walking ends once the gap is 3.0 or less.
        if (horizontal > FOLLOW_DISTANCE) {
            // Speed proportional to the remaining gap, so small moves nudge the pet
            // and large moves send it in a hurry — clamped to our top speed.
            double goalSpeed = Math.min(MAX_SPEED, (horizontal - STOP_DISTANCE) * 0.22);
            // Never travel past the point of stopping.
            double step = Math.min(goalSpeed, horizontal - STOP_DISTANCE);
            x += dx / horizontal * step;
            z += dz / horizontal * step;
            moved = step;

            // This picks the yaw whose (-sin, cos) vector points along the move. Toward +z, atan2
            // gives 90 degrees, so yaw is 0.
            float desired = (float) Math.toDegrees(Math.atan2(dz, dx)) - 90.0F;
            // Turns at most 20 degrees per tick while walking, against 7 when standing.
            yaw = approachDegrees(yaw, desired, 20.0F);
        } else {
            // Close enough — turn toward the player's heading instead of walking.
            yaw = approachDegrees(yaw, player.method_73188(), 7.0F);
        }

        // Ease toward the ground below the pet.
        y = class_3532.method_16436(0.4, y, groundBelow(world, x, z, target.field_1351));

        // Adds 6 swing units per block moved. Any walking step is at least 0.176, above the 0.16
        // that saturates the target, so walking aims the amount at 1 and standing aims it at 0. It
        // closes 35% of the gap per tick: 0, 0.35, 0.58 from rest.
        limbSwing += (float) moved * 6.0F;
        float targetSwing = (float) Math.min(1.0, moved / 0.16);
        limbSwingAmount += (targetSwing - limbSwingAmount) * 0.35F;
    }

    /** The rest point: a little behind and to the side of the player. */
    private static class_243 targetPos(class_746 player) {
        // (-sin, cos) and (cos, sin) are perpendicular unit vectors. The rest point is the player
        // minus 2.6 of the first plus 0.9 of the second. At yaw 0 that is an offset of +0.9 in x
        // and -2.6 in z.
        float yawRad = player.method_73188() * DEG_TO_RAD;
        double backX = -Math.sin(yawRad);
        double backZ = Math.cos(yawRad);
        double sideX = Math.cos(yawRad);
        double sideZ = Math.sin(yawRad);
        double tx = player.method_23317() - backX * TRAIL_BEHIND + sideX * TRAIL_SIDE;
        double tz = player.method_23321() - backZ * TRAIL_BEHIND + sideZ * TRAIL_SIDE;
        // Follow the player's own elevation so the pet stands with them on stairs etc;
        // the ground snap handles the small local height differences.
        return new class_243(tx, player.method_23318(), tz);
    }

    /** Top surface of the first solid block at or below {@code startY} in this column. */
    private static double groundBelow(class_638 world, double x, double z, double startY) {
        // Scans six block rows, from one above startY down to four below; startY 64.2 checks rows
        // 65 through 60. If no row has a non-empty shape, startY is returned and the pet eases to
        // the player's elevation.
        class_2338.class_2339 pos = new class_2338.class_2339();
        int top = class_3532.method_15357(startY + 1.0);
        int bottom = class_3532.method_15357(startY - 4.0);
        for (int by = top; by >= bottom; by--) {
            pos.method_10103(class_3532.method_15357(x), by, class_3532.method_15357(z));
            class_265 shape = world.method_8320(pos).method_26220(world, pos);
            if (!shape.method_1110()) {
                return by + shape.method_1105(class_2350.class_2351.field_11052);
            }
        }
        return startY;
    }

    private static float approachDegrees(float current, float target, float maxStep) {
        // The difference is wrapped before clamping, so with a step of 20, going from 170 toward
        // -170 moves +20 to 190 rather than -340. yaw is never normalized.
        float delta = class_3532.method_15393(target - current);
        return current + class_3532.method_15363(delta, -maxStep, maxStep);
    }

    public boolean isPlaced() {
        return placed;
    }

    public double lerpedX(float tickDelta) {
        return class_3532.method_16436(tickDelta, prevX, x);
    }

    public double lerpedY(float tickDelta) {
        return class_3532.method_16436(tickDelta, prevY, y);
    }

    public double lerpedZ(float tickDelta) {
        return class_3532.method_16436(tickDelta, prevZ, z);
    }

    /** Body yaw, interpolated along the short way around the circle. */
    public float lerpedYaw(float tickDelta) {
        return prevYaw + class_3532.method_15393(yaw - prevYaw) * tickDelta;
    }

    public float lerpedLimbSwing(float tickDelta) {
        return class_3532.method_16439(tickDelta, prevLimbSwing, limbSwing);
    }

    public float lerpedLimbSwingAmount(float tickDelta) {
        return class_3532.method_16439(tickDelta, prevLimbSwingAmount, limbSwingAmount);
    }

    /** Smooth continuous age for idle animations. */
    public float age(float tickDelta) {
        return age + tickDelta;
    }

    /** Begins a petting reaction. Returns whether one was accepted (false while already running). */
    public boolean startPetting() {
        if (pettedTicks > 0) {
            return false;
        }
        pettedTicks = PETTING_TICKS;
        return true;
    }

    public boolean isBeingPetted() {
        return pettedTicks > 0;
    }

    /** 0-1 petting intensity — 1 right after the pet, decaying to 0 — for animating. */
    public float pettingIntensity(float tickDelta) {
        // The two tick counts differ by one per tick. Within a tick that went from 30 to 29,
        // tickDelta 0.5 gives 29.5 / 30, about 0.98.
        float ticks = class_3532.method_16439(tickDelta, prevPettedTicks, pettedTicks);
        return class_3532.method_15363(ticks / PETTING_TICKS, 0.0F, 1.0F);
    }
}
