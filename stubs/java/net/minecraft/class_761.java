// Stand-in for Minecraft's class_761 (world renderer): packed light at a block, sky light in the high half.
package net.minecraft;

public final class class_761 {
    private class_761() {
    }

    public static int method_23794(class_638 world, class_2338 pos) {
        return world.skyLight << 20 | world.blockLight << 4;
    }
}
