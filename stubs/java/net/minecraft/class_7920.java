// Stand-in for Minecraft's class_7920 (player model type): slim (3 px arms) or wide.
package net.minecraft;

public enum class_7920 {
    field_41122, WIDE
}
