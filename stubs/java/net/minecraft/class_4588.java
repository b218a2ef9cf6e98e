// Stand-in for Minecraft's class_4588 (vertex consumer): records the vertices drawn into one render layer.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

import org.joml.Vector3f;

public class class_4588 {
    public final class_1921 layer;
    public final List<Vector3f> vertices = new ArrayList<>();
    public final List<Integer> lights = new ArrayList<>();

    public class_4588(class_1921 layer) {
        this.layer = layer;
    }

    public void vertex(Vector3f position, int light) {
        vertices.add(position);
        lights.add(light);
    }
}
