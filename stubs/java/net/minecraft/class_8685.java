// Stand-in for Minecraft's class_8685 (skin textures): the skin texture and the arm model.
package net.minecraft;

public record class_8685(Texture comp_1626, class_7920 comp_1629) {
    public record Texture(class_2960 comp_3627) {
    }
}
