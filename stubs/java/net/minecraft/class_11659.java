// Stand-in for Minecraft's class_11659 (render command queue): records each name tag submitted, placed by the current pose.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

import org.joml.Vector3f;

public class class_11659 {
    public final List<NameTag> nameTags = new ArrayList<>();

    public void method_73482(class_4587 matrices, class_243 offset, int yOffset, class_2561 text, boolean notSneaking,
                             int light, double squaredDistanceToCamera, class_4184 camera) {
        Vector3f at = matrices.peek().transformPosition(
                (float) offset.field_1352, (float) offset.field_1351, (float) offset.field_1350, new Vector3f());
        nameTags.add(new NameTag(text.getString(), at, light, squaredDistanceToCamera));
    }

    /** A tag's text and its place relative to the camera. */
    public record NameTag(String text, Vector3f position, int light, double squaredDistanceToCamera) {
    }
}
