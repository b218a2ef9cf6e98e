// Stand-in for Minecraft's class_339 (clickable widget): position, size, label and visibility.
package net.minecraft;

public abstract class class_339 implements class_364 {
    public boolean field_22764 = true;
    private int x;
    private int y;
    /**
     * Final here; the game's widget can be resized after construction.
     */
    private final int width;
    private final int height;
    private class_2561 message;

    protected class_339(int x, int y, int width, int height, class_2561 message) {
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
        this.message = message;
    }

    public int method_46426() {
        return x;
    }

    public int method_46427() {
        return y;
    }

    public void method_46419(int y) {
        this.y = y;
    }

    public int method_25368() {
        return width;
    }

    public int method_25364() {
        return height;
    }

    public class_2561 method_25369() {
        return message;
    }

    public void method_25355(class_2561 message) {
        this.message = message;
    }
}
