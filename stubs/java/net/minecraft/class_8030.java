// Stand-in for Minecraft's class_8030 (screen rectangle).
package net.minecraft;

import org.jspecify.annotations.Nullable;

public record class_8030(int x, int y, int width, int height) {
    public @Nullable class_8030 intersection(class_8030 other) {
        int left = Math.max(x, other.x);
        int top = Math.max(y, other.y);
        int right = Math.min(x + width, other.x + other.width);
        int bottom = Math.min(y + height, other.y + other.height);
        return left < right && top < bottom ? new class_8030(left, top, right - left, bottom - top) : null;
    }
}
