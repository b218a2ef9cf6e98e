/*
 * Poses a pet's part tree from a PetPose. apply runs method_41923 on every part, then the per-type
 * routine chosen by PetType, then the petting reaction when pose.petting is positive. applyHat
 * does the same pass over a separate hat tree and spins a part named propeller. Parts are looked
 * up by name and any that a model lacks are skipped, so one routine can serve models with
 * differing parts. Routines mix plain assignments with += adjustments that build on what the
 * earlier steps left.
 */
package com.norlevan.pet;

import net.minecraft.class_630;

public final class PetAnimator {
    /**
     * Pose head angles arrive in degrees and are multiplied by this; 90 degrees becomes about
     * 1.571.
     */
    private static final float DEG_TO_RAD = (float) (Math.PI / 180.0);
    /**
     * Shared stride frequency that most leg and arm cycles multiply into limbSwing.
     */
    private static final float QUADRUPED_GAIT = 0.6662F;

    private PetAnimator() {
    }

    public static void apply(PetType pet, class_630 root, PetPose pose) {
        // Runs on every part from method_32088 before any routine writes, so the += adjustments
        // below start from whatever this pass leaves.
        for (class_630 part : root.method_32088()) {
            part.method_41923();
        }

        switch (pet) {
            case DOG -> animateDog(root, pose);
            case CAT -> animateCat(root, pose);
            case PARROT -> animateParrot(root, pose);
            case SLIME -> animateSlime(root, pose);
            case HAMSTER -> animateHamster(root, pose);
            case FRED -> animateFred(root, pose);
            case CHICKEN -> animateChicken(root, pose);
            // Both baby types share one routine, which also keeps hat_layer's angles in step with
            // the head.
            case BABY_STEVE, BABY_YOU -> animateBabySteve(root, pose);
            // Types without a case keep the state left by the pass above, and petting is still
            // applied to them below.
            default -> {
                // nothing to animate
            }
        }

        // Runs after the per-type routine so its += offsets add to the values that routine set
        // instead of being overwritten by them.
        if (pose.petting > 0.0F) {
            applyPettingReaction(root, pose);
        }
    }

    /**
     * Layers a "being petted" movement on top of whatever the pet's own animation
     * just set: leans the head back, squash/stretches the body cube, adds an extra
     * tail wag and bounces the whole model.
     */
    private static void applyPettingReaction(class_630 root, PetPose pose) {
        // p scales every offset, so a petting value of 0.5 gives half the lean and wag of 1.0; wag
        // swings between -p and p as age grows.
        float p = pose.petting;
        float wag = sin(pose.age * 1.4F) * p;

        class_630 head = child(root, "head");
        if (head != null) {
            head.field_3654 -= 0.35F * p;
            head.field_3674 += wag * 0.15F;
        }

        class_630 cube = child(root, "cube");
        if (cube != null) {
            cube.field_37939 += wag * 0.1F;
            cube.field_37938 -= wag * 0.06F;
            cube.field_37940 -= wag * 0.06F;
        }

        // Both names are tried, so the tail used by the dog, parrot and hamster routines and the
        // cat's tail1 both get the extra wag.
        for (String name : new String[]{"tail", "tail1"}) {
            class_630 tail = child(root, name);
            if (tail != null) {
                tail.field_3675 += sin(pose.age * 1.6F) * 0.5F * p;
            }
        }

        // Moves the whole root by wag, a bounce at the same 1.4 age frequency as the head and cube
        // offsets.
        root.field_3656 -= wag * 0.4F;
    }

    public static void applyHat(HatType hat, class_630 root, PetPose pose) {
        for (class_630 part : root.method_32088()) {
            part.method_41923();
        }
        if (hat == HatType.PROPELLER) {
            class_630 propeller = child(root, "propeller");
            if (propeller != null) {
                // Spin rate grows with movement: at limbSwingAmount 0 the value is age times 0.35,
                // and at 1 it is age times 1.25. It keeps growing with age rather than wrapping.
                propeller.field_3675 = pose.age * (0.35F + pose.limbSwingAmount * 0.9F);
            }
        }
    }

    private static void animateDog(class_630 root, PetPose pose) {
        class_630 head = child(root, "head");
        if (head != null) {
            head.field_3654 = pose.headPitch * DEG_TO_RAD;
            head.field_3675 = pose.headYaw * DEG_TO_RAD;
        }
        quadrupedLegs(root, pose, 1.4F, QUADRUPED_GAIT);
        class_630 tail = child(root, "tail");
        if (tail != null) {
            // Wag amplitude is 0.2 at rest and 0.7 at limbSwingAmount 1, at a fixed 0.4 age
            // frequency.
            tail.field_3675 = sin(pose.age * 0.4F) * (0.2F + pose.limbSwingAmount * 0.5F);
        }
    }

    private static void animateCat(class_630 root, PetPose pose) {
        class_630 head = child(root, "head");
        if (head != null) {
            head.field_3654 = pose.headPitch * DEG_TO_RAD;
            head.field_3675 = pose.headYaw * DEG_TO_RAD;
        }
        quadrupedLegs(root, pose, 1.5F, QUADRUPED_GAIT);
        class_630 upperTail = child(root, "tail1");
        class_630 lowerTail = child(root, "tail2");
        if (upperTail != null) {
            upperTail.field_3675 = sin(pose.age * 0.18F) * 0.25F;
        }
        if (lowerTail != null) {
            // The lower tail runs 0.6 behind the upper one in phase and swings wider, so the tail
            // moves as a wave instead of rigidly.
            lowerTail.field_3675 = sin(pose.age * 0.18F - 0.6F) * 0.35F;
        }
    }

    private static void animateParrot(class_630 root, PetPose pose) {
        class_630 head = child(root, "head");
        if (head != null) {
            head.field_3654 = pose.headPitch * DEG_TO_RAD;
            head.field_3675 = pose.headYaw * DEG_TO_RAD;
        }
        // Both speed and reach of the flap grow with movement. At rest they are 0.5 and 0.35; at
        // limbSwingAmount 1 they are 1.9 and 1.95.
        float flapSpeed = 0.5F + pose.limbSwingAmount * 1.4F;
        float flapAmount = 0.35F + pose.limbSwingAmount * 1.6F;
        float flap = sin(pose.age * flapSpeed) * flapAmount;
        class_630 leftWing = child(root, "left_wing");
        class_630 rightWing = child(root, "right_wing");
        if (leftWing != null) {
            leftWing.field_3674 = -flap;
        }
        if (rightWing != null) {
            rightWing.field_3674 = flap;
        }
        class_630 tail = child(root, "tail");
        if (tail != null) {
            // Uses += so the wobble is added to the tail's current value instead of replacing it.
            tail.field_3654 += sin(pose.age * 0.25F) * 0.1F;
        }
        legPair(root, pose, "left_leg", "right_leg", 1.0F, QUADRUPED_GAIT);
    }

    private static void animateSlime(class_630 root, PetPose pose) {
        class_630 cube = child(root, "cube");
        if (cube == null) return;
        // squash ranges from 0.87 to 1.13 and the other two fields get 2 minus it, so 1.13 pairs
        // with 0.87 and the cube squashes and stretches.
        float squash = 1.0F + sin(pose.age * 0.22F) * 0.13F;
        cube.field_37939 = squash;
        cube.field_37938 = 2.0F - squash;
        cube.field_37940 = 2.0F - squash;
    }

    private static void animateHamster(class_630 root, PetPose pose) {
        // Uses a faster 1.6 stride frequency than the shared gait, with a smaller 1.2 amplitude.
        quadrupedLegs(root, pose, 1.2F, 1.6F);
        class_630 head = child(root, "head");
        if (head != null) {
            head.field_3654 = pose.headPitch * DEG_TO_RAD;
            head.field_3675 = pose.headYaw * DEG_TO_RAD;
            // Idle head-bob that fades out while walking
            float idle = 1.0F - Math.min(1.0F, pose.limbSwingAmount * 3.0F);
            head.field_3654 += sin(pose.age * 1.1F) * 0.16F * idle;
        }
        class_630 body = child(root, "body");
        if (body != null) {
            // The bob scales with limbSwingAmount, so a standing hamster's body gets no offset.
            body.field_3656 += sin(pose.age * 1.6F) * 0.12F * pose.limbSwingAmount;
        }
        class_630 tail = child(root, "tail");
        if (tail != null) {
            tail.field_3675 = sin(pose.age * 0.9F) * 0.3F;
        }
    }

    private static void animateFred(class_630 root, PetPose pose) {
        // Chaotic, never-settling motion: a few incommensurate sine frequencies
        // combined so the pattern never visibly repeats.
        float chaos = sin(pose.age * 1.7F) * cos(pose.age * 0.93F);
        class_630 head = child(root, "head");
        if (head != null) {
            head.field_3654 = pose.headPitch * DEG_TO_RAD + chaos * 0.06F;
            head.field_3675 = pose.headYaw * DEG_TO_RAD + sin(pose.age * 2.3F) * 0.09F;
            head.field_3674 = chaos * 0.12F;
        }
        class_630 body = child(root, "body");
        if (body != null) {
            // Slow sway with a little extra jitter
            body.field_3674 = sin(pose.age * 0.21F) * 0.05F + chaos * 0.03F;
        }
        legPair(root, pose, "left_leg", "right_leg", 1.1F, QUADRUPED_GAIT);
        class_630 leftArm = child(root, "left_arm");
        class_630 rightArm = child(root, "right_arm");
        // One idle value is applied with opposite signs to the two arms, so they splay and close
        // symmetrically.
        float armIdle = sin(pose.age * 0.3F) * 0.08F + chaos * 0.05F;
        if (leftArm != null) {
            leftArm.field_3654 = cos(pose.limbSwing * QUADRUPED_GAIT) * 0.5F * pose.limbSwingAmount;
            leftArm.field_3674 = -armIdle;
        }
        if (rightArm != null) {
            // Adding pi puts the right arm half a cycle from the left, so the two swing opposite
            // each other.
            rightArm.field_3654 = cos(pose.limbSwing * QUADRUPED_GAIT + (float) Math.PI) * 0.5F * pose.limbSwingAmount;
            rightArm.field_3674 = armIdle;
        }
    }

    private static void animateChicken(class_630 root, PetPose pose) {
        class_630 head = child(root, "head");
        if (head != null) {
            head.field_3654 = pose.headPitch * DEG_TO_RAD;
            head.field_3675 = pose.headYaw * DEG_TO_RAD;
            // The bob follows limbSwing rather than age and is scaled by limbSwingAmount, so it
            // vanishes when limbSwingAmount is 0.
            head.field_3656 += sin(pose.limbSwing * 1.2F) * 0.6F * pose.limbSwingAmount;
        }
        // Names are passed right first, so here the right leg takes the positive swing, unlike the
        // other two-legged routines.
        legPair(root, pose, "right_leg", "left_leg", 1.4F, 1.2F);
        float flap = sin(pose.age * 0.6F) * (0.15F + pose.limbSwingAmount * 0.9F);
        class_630 rightWing = child(root, "right_wing");
        class_630 leftWing = child(root, "left_wing");
        if (rightWing != null) {
            rightWing.field_3674 = -flap;
        }
        if (leftWing != null) {
            leftWing.field_3674 = flap;
        }
    }

    private static void animateBabySteve(class_630 root, PetPose pose) {
        class_630 head = child(root, "head");
        class_630 hatLayer = child(root, "hat_layer");
        float headPitch = pose.headPitch * DEG_TO_RAD;
        float headYaw = pose.headYaw * DEG_TO_RAD;
        if (head != null) {
            head.field_3654 = headPitch;
            head.field_3675 = headYaw;
        }
        if (hatLayer != null) {
            hatLayer.field_3654 = headPitch;
            hatLayer.field_3675 = headYaw;
        }
        legPair(root, pose, "left_leg", "right_leg", 1.4F, QUADRUPED_GAIT);
        class_630 leftArm = child(root, "left_arm");
        class_630 rightArm = child(root, "right_arm");
        if (leftArm != null) {
            // The left arm takes the pi-shifted phase while legPair gives left_leg the unshifted
            // one, so each arm swings against the leg on its own side.
            leftArm.field_3654 = cos(pose.limbSwing * QUADRUPED_GAIT + (float) Math.PI) * 1.2F * pose.limbSwingAmount;
        }
        if (rightArm != null) {
            rightArm.field_3654 = cos(pose.limbSwing * QUADRUPED_GAIT) * 1.2F * pose.limbSwingAmount;
        }
        class_630 body = child(root, "body");
        if (body != null) {
            // Runs at half the stride frequency, completing one sway cycle for every two leg
            // cycles.
            body.field_3674 = sin(pose.limbSwing * QUADRUPED_GAIT * 0.5F) * 0.18F * pose.limbSwingAmount;
        }
    }

    private static void quadrupedLegs(class_630 root, PetPose pose, float amplitude, float gaitSpeed) {
        // Diagonal pairing: the left hind and right front legs take the positive swing, and their
        // partners the negative.
        legPair(root, pose, "left_hind_leg", "right_hind_leg", amplitude, gaitSpeed);
        legPair(root, pose, "right_front_leg", "left_front_leg", amplitude, gaitSpeed);
    }

    private static void legPair(class_630 root, PetPose pose, String forward, String backward, float amplitude, float gaitSpeed) {
        class_630 first = child(root, forward);
        class_630 second = child(root, backward);
        // Example: limbSwing 0, amplitude 1.4 and limbSwingAmount 1 give swing 1.4, so the forward
        // leg gets 1.4 and the backward one -1.4. A limbSwingAmount of 0 leaves both at 0.
        float swing = cos(pose.limbSwing * gaitSpeed) * amplitude * pose.limbSwingAmount;
        if (first != null) first.field_3654 = swing;
        if (second != null) second.field_3654 = -swing;
    }

    /**
     * Returns null when method_41919 reports the name absent, instead of calling method_32086.
     * This is what lets every routine skip parts a model lacks.
     */
    private static class_630 child(class_630 parent, String name) {
        if (parent.method_41919(name)) {
            return parent.method_32086(name);
        }
        return null;
    }

    /**
     * Float wrappers over Math, so the animation formulas stay in float arithmetic.
     */
    private static float sin(float value) {
        return (float) Math.sin(value);
    }

    private static float cos(float value) {
        return (float) Math.cos(value);
    }
}
