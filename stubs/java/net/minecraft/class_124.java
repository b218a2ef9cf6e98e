// Stand-in for Minecraft's class_124 (formatting): the colours the mod names.
package net.minecraft;

public enum class_124 {
    field_1063, field_1060, field_1080, field_1054, field_1068
}
