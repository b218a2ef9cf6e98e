// Stand-in for Minecraft's class_364 (GUI element): a screen's child.
package net.minecraft;

public interface class_364 {
}
