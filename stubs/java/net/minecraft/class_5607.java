// Stand-in for Minecraft's class_5607 (textured model data): model data with its texture size.
package net.minecraft;

public record class_5607(class_5609 data, int textureWidth, int textureHeight) {
    public static class_5607 method_32110(class_5609 data, int textureWidth, int textureHeight) {
        return new class_5607(data, textureWidth, textureHeight);
    }

    /** Builds a fresh part tree each call. */
    public class_630 method_32109() {
        return data.method_32111().build();
    }
}
