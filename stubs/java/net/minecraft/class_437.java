// Stand-in for Minecraft's class_437 (screen): children, init on setScreen, drawing the children, clicks.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

import org.jspecify.annotations.Nullable;

public abstract class class_437 {
    protected final class_2561 field_22785;
    protected @Nullable class_310 field_22787;
    protected class_327 field_22793;
    protected int field_22789;
    protected int field_22790;
    private final List<class_364> children = new ArrayList<>();

    protected class_437(class_2561 title) {
        this.field_22785 = title;
    }

    /** Called by class_310.method_1507: sizes the screen, drops old children and builds new ones. */
    public final void init(class_310 client, int width, int height) {
        field_22787 = client;
        field_22793 = client.field_1772;
        field_22789 = width;
        field_22790 = height;
        children.clear();
        method_25426();
    }

    protected void method_25426() {
    }

    public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
        for (class_364 child : children) {
            if (child instanceof class_339 widget && widget.field_22764) {
                // Draws just each label, centred at the widget's top; the game's screen has each
                // widget render itself, texture included.
                context.method_27534(field_22793, widget.method_25369(),
                        widget.method_46426() + widget.method_25368() / 2, widget.method_46427(), 0xFFFFFFFF);
            }
        }
    }

    public void method_25419() {
        if (field_22787 != null) {
            field_22787.method_1507(null);
        }
    }

    public boolean method_25421() {
        return true;
    }

    public List<? extends class_364> method_25396() {
        return children;
    }

    protected <T extends class_364> T method_37063(T widget) {
        children.add(widget);
        return widget;
    }

    /** Host side: a left click presses the visible button under the pointer. */
    public void click(int mouseX, int mouseY) {
        for (class_364 child : List.copyOf(children)) {
            if (child instanceof class_4185 button && button.field_22764
                    && mouseX >= button.method_46426() && mouseX < button.method_46426() + button.method_25368()
                    && mouseY >= button.method_46427() && mouseY < button.method_46427() + button.method_25364()) {
                button.press();
                return;
            }
        }
    }
}
