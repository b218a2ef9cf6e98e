// Stand-in for Minecraft's class_5606 (model part builder): a part's cuboids, min corner and size in pixels.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_5606 {
    final List<Cuboid> cuboids = new ArrayList<>();

    public static class_5606 method_32108() {
        return new class_5606();
    }

    /** The texture offset of the cuboids that follow; the stand-in draws no texture, so it is not kept. */
    public class_5606 method_32101(int u, int v) {
        return this;
    }

    public class_5606 method_32097(float x, float y, float z, float sizeX, float sizeY, float sizeZ) {
        return method_32098(x, y, z, sizeX, sizeY, sizeZ, new class_5605(0.0F));
    }

    public class_5606 method_32098(float x, float y, float z, float sizeX, float sizeY, float sizeZ, class_5605 dilation) {
        float d = dilation.amount();
        cuboids.add(new Cuboid(x - d, y - d, z - d, x + sizeX + d, y + sizeY + d, z + sizeZ + d));
        return this;
    }

    record Cuboid(float minX, float minY, float minZ, float maxX, float maxY, float maxZ) {
    }
}
