/*
 * Defines the box geometry of each pet and hat as a tree of named parts, measured in model pixels.
 * Each factory starts a new part tree and adds boxes as named children of the root or of another
 * part, giving each child a pivot and sometimes a rotation. It then returns the tree paired with a
 * width and height: 32 by 32 for the small models and 64 by 64 for the humanoid ones. Where
 * several parts share one box, a single builder is reused and only the pivot or rotation differs.
 * Nothing is cached here, so every call builds new definitions.
 */
package com.norlevan.pet;

import net.minecraft.class_5603;
import net.minecraft.class_5605;
import net.minecraft.class_5606;
import net.minecraft.class_5607;
import net.minecraft.class_5609;
import net.minecraft.class_5610;

/**
 * Model definitions for pets and hats, in model pixels.
 */
public final class PetModels {
    private PetModels() {
    }

    /** Cute tuft-eared hamster with short stubby paws. */
    public static class_5607 hamster() {
        class_5609 data = new class_5609();
        class_5610 root = data.method_32111();

        // Compact oversized head; ears are separate parts.
        class_5610 head = root.method_32117("head", class_5606.method_32108()
                .method_32101(0, 0).method_32097(-2.0F, -4.0F, -4.0F, 4.0F, 4.0F, 4.0F),
                class_5603.method_32090(0.0F, 21.0F, -3.0F));
        // One ear builder serves both ears, and the two differ only in the sign of the pivot's x,
        // ±1.3. The ears are children of head, not of root, so they move with any transform
        // applied to the head.
        class_5606 ear = class_5606.method_32108().method_32101(20, 0).method_32097(-1.0F, -2.0F, -0.5F, 2.0F, 2.0F, 1.0F);
        head.method_32117("right_ear", ear, class_5603.method_32090(-1.3F, -3.5F, -1.5F));
        head.method_32117("left_ear", ear, class_5603.method_32090(1.3F, -3.5F, -1.5F));

        // Body above four short paws.
        root.method_32117("body", class_5606.method_32108().method_32101(0, 10).method_32097(-2.0F, -3.0F, -3.0F, 4.0F, 3.0F, 6.0F),
                class_5603.method_32090(0.0F, 22.0F, 0.0F));
        // The shared leg builder is placed at x ±1.3 and z ±2, all at y 22 like the body pivot, so
        // there is one leg near each corner under the body.
        class_5606 leg = class_5606.method_32108().method_32101(0, 20).method_32097(-0.5F, 0.0F, -0.5F, 1.0F, 2.0F, 1.0F);
        root.method_32117("right_front_leg", leg, class_5603.method_32090(-1.3F, 22.0F, -2.0F));
        root.method_32117("left_front_leg", leg, class_5603.method_32090(1.3F, 22.0F, -2.0F));
        root.method_32117("right_hind_leg", leg, class_5603.method_32090(-1.3F, 22.0F, 2.0F));
        root.method_32117("left_hind_leg", leg, class_5603.method_32090(1.3F, 22.0F, 2.0F));
        // The tail pivot sits at z 3, the back end of the body, whose box runs from z -3 over a
        // depth of 6.
        root.method_32117("tail", class_5606.method_32108().method_32101(20, 10).method_32097(-0.5F, -0.5F, 0.0F, 1.0F, 1.0F, 1.0F),
                class_5603.method_32090(0.0F, 20.5F, 3.0F));

        // The small pets use the 32 by 32 size.
        return class_5607.method_32110(data, 32, 32);
    }

    /** Humanoid with long arms. */
    public static class_5607 fred() {
        class_5609 data = new class_5609();
        class_5610 root = data.method_32111();

        // The head and the body both sit at the same origin transform. The head's box reaches y -8
        // over a height of 8 and ends at 0, where the body's 12-tall box begins.
        root.method_32117("head", class_5606.method_32108()
                .method_32101(0, 0).method_32097(-4.0F, -8.0F, -4.0F, 8.0F, 8.0F, 8.0F),
                class_5603.field_27701);
        root.method_32117("body", class_5606.method_32108()
                .method_32101(0, 16).method_32097(-4.0F, 0.0F, -2.0F, 8.0F, 12.0F, 4.0F),
                class_5603.field_27701);

        // The arms are 3 wide, centred on their pivots at x ±5.5, so their inner faces land at ±4,
        // flush with the body's 8-wide sides. They are 14 long, longer than the 12-long legs.
        class_5606 arm = class_5606.method_32108().method_32101(32, 16).method_32097(-1.5F, 0.0F, -1.5F, 3.0F, 14.0F, 3.0F);
        root.method_32117("right_arm", arm, class_5603.method_32090(-5.5F, 1.0F, 0.0F));
        root.method_32117("left_arm", arm, class_5603.method_32090(5.5F, 1.0F, 0.0F));

        // The legs are pivoted at y 12, where the body ends, and hang 12 more, down to y 24.
        class_5606 leg = class_5606.method_32108().method_32101(0, 34).method_32097(-1.5F, 0.0F, -1.5F, 3.0F, 12.0F, 3.0F);
        root.method_32117("right_leg", leg, class_5603.method_32090(-2.0F, 12.0F, 0.0F));
        root.method_32117("left_leg", leg, class_5603.method_32090(2.0F, 12.0F, 0.0F));

        return class_5607.method_32110(data, 64, 64);
    }

    /** Standard player model for a 64x64 skin, optionally using 3px arms. */
    public static class_5607 player(boolean slimArms) {
        class_5609 data = new class_5609();
        class_5610 root = data.method_32111();

        root.method_32117("head", class_5606.method_32108()
                .method_32101(0, 0).method_32097(-4.0F, -8.0F, -4.0F, 8.0F, 8.0F, 8.0F),
                class_5603.field_27701);
        // This is the same box as the head, built with an extra 0.5 value and its own texture
        // offset of 32,0, as a second layer over the head.
        root.method_32117("hat_layer", class_5606.method_32108()
                .method_32101(32, 0).method_32098(-4.0F, -8.0F, -4.0F, 8.0F, 8.0F, 8.0F, new class_5605(0.5F)),
                class_5603.field_27701);
        root.method_32117("body", class_5606.method_32108()
                .method_32101(16, 16).method_32097(-4.0F, 0.0F, -2.0F, 8.0F, 12.0F, 4.0F),
                class_5603.field_27701);

        // Slim arms are 3 wide with their pivot at y 2.5; otherwise they are 4 wide with the pivot
        // at 2.
        float armWidth = slimArms ? 3.0F : 4.0F;
        float armPivotY = slimArms ? 2.5F : 2.0F;
        // The start of -armWidth + 1 plus the extent armWidth always ends at 1. With the pivot at
        // -5, the inner face therefore sits at x -4, the body's side, for either width, and only
        // the outer face moves.
        root.method_32117("right_arm", class_5606.method_32108()
                .method_32101(40, 16).method_32097(-armWidth + 1.0F, -2.0F, -2.0F, armWidth, 12.0F, 4.0F),
                class_5603.method_32090(-5.0F, armPivotY, 0.0F));
        // The left arm starts at -1, so with its pivot at 5 the inner face sits at x 4 and any
        // extra width extends outward.
        root.method_32117("left_arm", class_5606.method_32108()
                .method_32101(32, 48).method_32097(-1.0F, -2.0F, -2.0F, armWidth, 12.0F, 4.0F),
                class_5603.method_32090(5.0F, armPivotY, 0.0F));
        // The left limbs use their own texture offsets (32,48 for the arm and 16,48 for the leg),
        // separate from the right limbs' 40,16 and 0,16.
        root.method_32117("right_leg", class_5606.method_32108()
                .method_32101(0, 16).method_32097(-2.0F, 0.0F, -2.0F, 4.0F, 12.0F, 4.0F),
                class_5603.method_32090(-1.9F, 12.0F, 0.0F));
        root.method_32117("left_leg", class_5606.method_32108()
                .method_32101(16, 48).method_32097(-2.0F, 0.0F, -2.0F, 4.0F, 12.0F, 4.0F),
                class_5603.method_32090(1.9F, 12.0F, 0.0F));

        return class_5607.method_32110(data, 64, 64);
    }

    /** Stacked party hat with a pom on top. */
    public static class_5607 partyHat() {
        class_5609 data = new class_5609();
        class_5610 root = data.method_32111();
        // The tiers stack along negative y. Each pivot is the one below it minus that tier's
        // height of 2, giving 0, -2, -4, and the pom at -6. The widths shrink 6, 4, 2, then widen
        // to 3 for the pom.
        root.method_32117("tier1", class_5606.method_32108()
                .method_32101(0, 0).method_32097(-3.0F, -2.0F, -3.0F, 6.0F, 2.0F, 6.0F), class_5603.field_27701);
        root.method_32117("tier2", class_5606.method_32108()
                .method_32101(0, 10).method_32097(-2.0F, -2.0F, -2.0F, 4.0F, 2.0F, 4.0F),
                class_5603.method_32090(0.0F, -2.0F, 0.0F));
        root.method_32117("tier3", class_5606.method_32108()
                .method_32101(0, 18).method_32097(-1.0F, -2.0F, -1.0F, 2.0F, 2.0F, 2.0F),
                class_5603.method_32090(0.0F, -4.0F, 0.0F));
        root.method_32117("pom", class_5606.method_32108()
                .method_32101(16, 18).method_32097(-1.5F, -3.0F, -1.5F, 3.0F, 3.0F, 3.0F),
                class_5603.method_32090(0.0F, -6.0F, 0.0F));
        return class_5607.method_32110(data, 32, 32);
    }

    /** Beanie with a two-blade propeller on a stalk. */
    public static class_5607 propellerHat() {
        class_5609 data = new class_5609();
        class_5610 root = data.method_32111();
        root.method_32117("beanie", class_5606.method_32108()
                .method_32101(0, 0).method_32097(-4.0F, -3.0F, -4.0F, 8.0F, 3.0F, 8.0F), class_5603.field_27701);
        // The beanie is 3 tall, so the stalk is pivoted at -3 on its top. The stalk is 2 tall, so
        // it ends at -5, where the propeller is pivoted.
        root.method_32117("stalk", class_5606.method_32108()
                .method_32101(0, 12).method_32097(-0.5F, -2.0F, -0.5F, 1.0F, 2.0F, 1.0F),
                class_5603.method_32090(0.0F, -3.0F, 0.0F));
        // The propeller part has no box of its own; it only groups the two blades, so one
        // transform on it turns both blades together.
        class_5610 propeller = root.method_32117("propeller", class_5606.method_32108(),
                class_5603.method_32090(0.0F, -5.0F, 0.0F));
        class_5606 blade = class_5606.method_32108().method_32101(8, 12).method_32097(-4.5F, -0.5F, -1.0F, 9.0F, 1.0F, 2.0F);
        propeller.method_32117("blade_a", blade, class_5603.field_27701);
        // The same 9-long blade is turned a quarter turn, π/2, on the second rotation axis, so
        // blade_b crosses blade_a at right angles.
        propeller.method_32117("blade_b", blade, class_5603.method_32092(0.0F, (float) (Math.PI / 2), 0.0F));
        return class_5607.method_32110(data, 32, 32);
    }

    /** Banana-peel hat: a cap with four drooping flaps. */
    public static class_5607 bananaHat() {
        class_5609 data = new class_5609();
        class_5610 root = data.method_32111();
        root.method_32117("cap", class_5606.method_32108()
                .method_32101(0, 0).method_32097(-3.0F, -1.0F, -3.0F, 6.0F, 1.0F, 6.0F), class_5603.field_27701);
        // One flap builder is reused for all four flaps.
        class_5606 flap = class_5606.method_32108().method_32101(0, 8).method_32097(-1.0F, 0.0F, -0.5F, 2.0F, 5.0F, 1.0F);
        // Each flap is pivoted on one edge of the 6-wide cap (x or z ±3) and tilted -0.35 rad on
        // the first rotation axis. It is then turned 0, π, π/2 or -π/2 so that the same tilt leans
        // it out from its own side.
        root.method_32117("flap_front", flap, class_5603.method_32091(0.0F, -1.0F, -3.0F, -0.35F, 0.0F, 0.0F));
        root.method_32117("flap_back", flap, class_5603.method_32091(0.0F, -1.0F, 3.0F, -0.35F, (float) Math.PI, 0.0F));
        root.method_32117("flap_left", flap, class_5603.method_32091(3.0F, -1.0F, 0.0F, -0.35F, (float) (Math.PI / 2), 0.0F));
        root.method_32117("flap_right", flap, class_5603.method_32091(-3.0F, -1.0F, 0.0F, -0.35F, -(float) (Math.PI / 2), 0.0F));
        return class_5607.method_32110(data, 32, 32);
    }

    /** Stepped cone hat. The tapered tiers give a distinctive silhouette. */
    public static class_5607 coneHat() {
        class_5609 data = new class_5609();
        class_5610 root = data.method_32111();
        // Each tier is pivoted where the one below it ends: 0 minus the base height of 1 gives -1,
        // -1 minus 3 gives -4, and -4 minus 3 gives -7 for the tip. The widths step down 8, 5, 3,
        // 1.
        root.method_32117("base", class_5606.method_32108()
                .method_32101(0, 0).method_32097(-4.0F, -1.0F, -4.0F, 8.0F, 1.0F, 8.0F), class_5603.field_27701);
        root.method_32117("mid", class_5606.method_32108()
                .method_32101(0, 10).method_32097(-2.5F, -3.0F, -2.5F, 5.0F, 3.0F, 5.0F),
                class_5603.method_32090(0.0F, -1.0F, 0.0F));
        root.method_32117("top", class_5606.method_32108()
                .method_32101(0, 19).method_32097(-1.5F, -3.0F, -1.5F, 3.0F, 3.0F, 3.0F),
                class_5603.method_32090(0.0F, -4.0F, 0.0F));
        root.method_32117("tip", class_5606.method_32108()
                .method_32101(20, 10).method_32097(-0.5F, -2.0F, -0.5F, 1.0F, 2.0F, 1.0F),
                class_5603.method_32090(0.0F, -7.0F, 0.0F));
        // Like the other hats, the cone hat uses the 32 by 32 size.
        return class_5607.method_32110(data, 32, 32);
    }
}
