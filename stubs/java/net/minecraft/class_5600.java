// Stand-in for Minecraft's class_5600 (entity model layers): plain box models for the five layers the mod
// names, with the part names it animates and seats hats on; feet at y 24 px, y pointing down. Not the game's geometry.
package net.minecraft;

import java.util.Map;

public final class class_5600 {
    private class_5600() {
    }

    public static Map<class_5601, class_5607> method_32073() {
        return Map.of(class_5602.field_27636, wolf(), class_5602.field_27686, cat(), class_5602.field_27619, parrot(),
                class_5602.field_27654, slime(), class_5602.field_27691, chicken());
    }

    private static class_5607 wolf() {
        class_5609 data = new class_5609();
        class_5610 root = data.method_32111();
        root.method_32117("head", class_5606.method_32108(), pivot(-1.0F, 13.5F, -7.0F))
                .method_32117("real_head", box(-2.0F, -3.0F, -2.0F, 6.0F, 6.0F, 4.0F), class_5603.field_27701);
        // The game's wolf also has an upper_body part, and its tail a real_tail child, both left
        // out here.
        root.method_32117("body", box(-3.0F, -2.0F, -3.0F, 6.0F, 6.0F, 9.0F), pivot(0.0F, 14.0F, 2.0F));
        legs(root, box(0.0F, 0.0F, -1.0F, 2.0F, 8.0F, 2.0F), 16.0F, 1.5F, 7.0F, -4.0F);
        root.method_32117("tail", box(0.0F, 0.0F, -1.0F, 2.0F, 8.0F, 2.0F), pivot(-1.0F, 12.0F, 8.0F));
        return class_5607.method_32110(data, 64, 32);
    }

    private static class_5607 cat() {
        class_5609 data = new class_5609();
        class_5610 root = data.method_32111();
        root.method_32117("head", box(-2.5F, -2.0F, -3.0F, 5.0F, 4.0F, 5.0F), pivot(0.0F, 15.0F, -9.0F));
        root.method_32117("body", box(-2.0F, -3.0F, -8.0F, 4.0F, 6.0F, 16.0F), pivot(0.0F, 16.0F, 0.0F));
        // In the game the cat's front legs are 10 pixels tall and pivoted higher than the 6-pixel
        // hind legs; here all four match.
        legs(root, box(-1.0F, 0.0F, 1.0F, 2.0F, 6.0F, 2.0F), 18.0F, 1.1F, 5.0F, -5.0F);
        root.method_32117("tail1", box(-0.5F, 0.0F, 0.0F, 1.0F, 8.0F, 1.0F), pivot(0.0F, 15.0F, 8.0F));
        root.method_32117("tail2", box(-0.5F, 0.0F, 0.0F, 1.0F, 8.0F, 1.0F), pivot(0.0F, 20.0F, 14.0F));
        return class_5607.method_32110(data, 64, 32);
    }

    private static class_5607 parrot() {
        class_5609 data = new class_5609();
        class_5610 root = data.method_32111();
        root.method_32117("head", box(-1.0F, -1.5F, -1.0F, 2.0F, 3.0F, 2.0F), pivot(0.0F, 15.7F, -2.8F));
        root.method_32117("body", box(-1.5F, 0.0F, -1.5F, 3.0F, 6.0F, 3.0F), pivot(0.0F, 16.5F, -3.0F));
        root.method_32117("left_wing", box(-0.5F, 0.0F, -1.5F, 1.0F, 5.0F, 3.0F), pivot(1.5F, 16.9F, -2.8F));
        root.method_32117("right_wing", box(-0.5F, 0.0F, -1.5F, 1.0F, 5.0F, 3.0F), pivot(-1.5F, 16.9F, -2.8F));
        root.method_32117("tail", box(-1.5F, -1.0F, -1.0F, 3.0F, 4.0F, 1.0F), pivot(0.0F, 21.1F, 1.2F));
        root.method_32117("left_leg", box(-0.5F, 0.0F, -0.5F, 1.0F, 2.0F, 1.0F), pivot(1.0F, 22.0F, -1.0F));
        root.method_32117("right_leg", box(-0.5F, 0.0F, -0.5F, 1.0F, 2.0F, 1.0F), pivot(-1.0F, 22.0F, -1.0F));
        return class_5607.method_32110(data, 32, 32);
    }

    private static class_5607 slime() {
        class_5609 data = new class_5609();
        data.method_32111().method_32117("cube", box(-4.0F, 16.0F, -4.0F, 8.0F, 8.0F, 8.0F), class_5603.field_27701);
        return class_5607.method_32110(data, 64, 32);
    }

    private static class_5607 chicken() {
        class_5609 data = new class_5609();
        class_5610 root = data.method_32111();
        root.method_32117("head", box(-2.0F, -6.0F, -2.0F, 4.0F, 6.0F, 3.0F), pivot(0.0F, 15.0F, -4.0F));
        // The game pitches this body a quarter turn so it lies along z, and adds beak and
        // red_thing parts at the head pivot.
        root.method_32117("body", box(-3.0F, -4.0F, -3.0F, 6.0F, 8.0F, 6.0F), pivot(0.0F, 16.0F, 0.0F));
        root.method_32117("right_leg", box(-1.0F, 0.0F, -3.0F, 3.0F, 5.0F, 3.0F), pivot(-2.0F, 19.0F, 1.0F));
        root.method_32117("left_leg", box(-1.0F, 0.0F, -3.0F, 3.0F, 5.0F, 3.0F), pivot(1.0F, 19.0F, 1.0F));
        root.method_32117("right_wing", box(0.0F, 0.0F, -3.0F, 1.0F, 4.0F, 6.0F), pivot(-4.0F, 13.0F, 0.0F));
        root.method_32117("left_wing", box(-1.0F, 0.0F, -3.0F, 1.0F, 4.0F, 6.0F), pivot(4.0F, 13.0F, 0.0F));
        return class_5607.method_32110(data, 64, 32);
    }

    /** The four legs of a quadruped, pivoted at height y, x from the middle, front and hind z. */
    private static void legs(class_5610 root, class_5606 leg, float y, float x, float hindZ, float frontZ) {
        root.method_32117("right_hind_leg", leg, pivot(-x, y, hindZ));
        root.method_32117("left_hind_leg", leg, pivot(x, y, hindZ));
        root.method_32117("right_front_leg", leg, pivot(-x, y, frontZ));
        root.method_32117("left_front_leg", leg, pivot(x, y, frontZ));
    }

    private static class_5606 box(float x, float y, float z, float sizeX, float sizeY, float sizeZ) {
        return class_5606.method_32108().method_32097(x, y, z, sizeX, sizeY, sizeZ);
    }

    private static class_5603 pivot(float x, float y, float z) {
        return class_5603.method_32090(x, y, z);
    }
}
