// Stand-in for Minecraft's class_327 (text renderer): the font handed to widgets and draw calls.
package net.minecraft;

public final class class_327 {
}
