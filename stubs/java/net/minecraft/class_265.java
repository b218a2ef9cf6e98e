// Stand-in for Minecraft's class_265 (voxel shape): one box in block-local coordinates, or empty.
package net.minecraft;

import org.jspecify.annotations.Nullable;

public final class class_265 {
    public static final class_265 EMPTY = new class_265(null);
    private final @Nullable class_238 box;

    private class_265(@Nullable class_238 box) {
        this.box = box;
    }

    public static class_265 box(double minX, double minY, double minZ, double maxX, double maxY, double maxZ) {
        return new class_265(new class_238(minX, minY, minZ, maxX, maxY, maxZ));
    }

    public boolean method_1110() {
        return box == null;
    }

    /** The highest coordinate along the axis; the stand-in has only the vertical one. */
    public double method_1105(class_2350.class_2351 axis) {
        return box == null ? Double.NEGATIVE_INFINITY : box.maxY();
    }
}
