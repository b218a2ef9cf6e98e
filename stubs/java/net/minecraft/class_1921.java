// Stand-in for Minecraft's class_1921 (render layer): a named layer over one texture.
package net.minecraft;

public record class_1921(String name, class_2960 texture) {
}
