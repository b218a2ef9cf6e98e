// Stand-in for Minecraft's class_2398 (particle types), identified by id.
package net.minecraft;

public final class class_2398 {
    public static final class_2960 field_11201 = class_2960.method_60656("heart");

    private class_2398() {
    }
}
