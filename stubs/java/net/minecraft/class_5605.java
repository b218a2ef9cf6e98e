// Stand-in for Minecraft's class_5605 (dilation): how far a cuboid grows outward, in pixels.
package net.minecraft;

public record class_5605(float amount) {
}
