// Stand-in for Minecraft's class_630 (model part): a pose that resets to the transform it was built with,
// named children, and cuboids drawn through the matrix stack as quads into a vertex consumer.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;

import org.joml.Vector3f;

public final class class_630 {
    /** Each face of a cuboid as four corners, a bit per axis: 1 is the max side. */
    private static final int[][] FACES = {{0, 1, 3, 2}, {4, 6, 7, 5}, {0, 4, 5, 1}, {2, 3, 7, 6}, {0, 2, 6, 4}, {1, 5, 7, 3}};

    public float field_3657;
    public float field_3656;
    public float field_3655;
    public float field_3654;
    public float field_3675;
    public float field_3674;
    public float field_37938 = 1.0F;
    public float field_37939 = 1.0F;
    public float field_37940 = 1.0F;
    private final class_5603 initial;
    private final List<class_5606.Cuboid> cuboids;
    private final Map<String, class_630> children;

    class_630(class_5603 initial, List<class_5606.Cuboid> cuboids, Map<String, class_630> children) {
        this.initial = initial;
        this.cuboids = cuboids;
        this.children = children;
        method_41923();
    }

    /**
     * Always restores the build-time transform; the game's part also lets that default be
     * replaced.
     */
    public void method_41923() {
        field_3657 = initial.pivotX();
        field_3656 = initial.pivotY();
        field_3655 = initial.pivotZ();
        field_3654 = initial.pitch();
        field_3675 = initial.yaw();
        field_3674 = initial.roll();
        field_37938 = 1.0F;
        field_37939 = 1.0F;
        field_37940 = 1.0F;
    }

    /** This part and all below it. */
    public List<class_630> method_32088() {
        List<class_630> parts = new ArrayList<>();
        parts.add(this);
        for (class_630 child : children.values()) {
            parts.addAll(child.method_32088());
        }
        return parts;
    }

    public boolean method_41919(String name) {
        return children.containsKey(name);
    }

    public class_630 method_32086(String name) {
        class_630 child = children.get(name);
        if (child == null) {
            throw new NoSuchElementException("Can't find part " + name);
        }
        return child;
    }

    /** Applies this part's own transform: pivot in pixels (1/16 block), rotation, then scale. */
    public void method_22703(class_4587 matrices) {
        matrices.method_46416(field_3657 / 16.0F, field_3656 / 16.0F, field_3655 / 16.0F);
        if (field_3654 != 0.0F || field_3675 != 0.0F || field_3674 != 0.0F) {
            matrices.peek().rotateZYX(field_3674, field_3675, field_3654);
        }
        if (field_37938 != 1.0F || field_37939 != 1.0F || field_37940 != 1.0F) {
            matrices.method_22905(field_37938, field_37939, field_37940);
        }
    }

    /**
     * Ignores overlay and writes only position and light; the game's part also skips itself when
     * invisible and writes colour, texture coordinates, overlay and normal per vertex.
     */
    public void method_22698(class_4587 matrices, class_4588 vertices, int light, int overlay) {
        matrices.method_22903();
        method_22703(matrices);
        for (class_5606.Cuboid box : cuboids) {
            for (int[] face : FACES) {
                for (int corner : face) {
                    vertices.vertex(matrices.peek().transformPosition(
                            ((corner & 4) == 0 ? box.minX() : box.maxX()) / 16.0F,
                            ((corner & 2) == 0 ? box.minY() : box.maxY()) / 16.0F,
                            ((corner & 1) == 0 ? box.minZ() : box.maxZ()) / 16.0F, new Vector3f()), light);
                }
            }
        }
        for (class_630 child : children.values()) {
            child.method_22698(matrices, vertices, light, overlay);
        }
        matrices.method_22909();
    }
}
