// Stand-in for Minecraft's class_4608 (overlay texture): the default, untinted overlay.
package net.minecraft;

public final class class_4608 {
    public static final int field_21444 = 10 << 16;

    private class_4608() {
    }
}
