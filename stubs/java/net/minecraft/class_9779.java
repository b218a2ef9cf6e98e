// Stand-in for Minecraft's class_9779 (render tick counter): the partial tick the host sets for a frame.
package net.minecraft;

public class class_9779 {
    public float tickDelta;

    public float method_60637(boolean ignoreFreeze) {
        return tickDelta;
    }
}
