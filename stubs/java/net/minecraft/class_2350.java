// Stand-in for Minecraft's class_2350 (direction); only its axis type, with the vertical axis, is used.
package net.minecraft;

public final class class_2350 {
    private class_2350() {
    }

    public enum class_2351 {
        field_11052
    }
}
