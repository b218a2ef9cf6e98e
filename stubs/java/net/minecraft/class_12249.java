// Stand-in for Minecraft's class_12249 (render layers): the textured-model and glow layers.
package net.minecraft;

public final class class_12249 {
    private class_12249() {
    }

    public static class_1921 method_75994(class_2960 texture) {
        return new class_1921("entity_cutout", texture);
    }

    /** Drawn at full brightness, whatever the light passed. */
    public static class_1921 method_76014(class_2960 texture) {
        return new class_1921("eyes", texture);
    }
}
