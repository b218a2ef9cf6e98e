// Stand-in for Minecraft's class_2680 (block state): a block's collision shape.
package net.minecraft;

public record class_2680(String name, class_265 shape) {
    public static final class_2680 AIR = new class_2680("air", class_265.EMPTY);
    public static final class_2680 STONE = new class_2680("stone", class_265.box(0.0, 0.0, 0.0, 1.0, 1.0, 1.0));

    public class_265 method_26220(class_638 world, class_2338 pos) {
        return shape;
    }
}
