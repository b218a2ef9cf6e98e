// Stand-in for Minecraft's class_342 (text field): text held to a maximum length, a placeholder and a listener told of each edit.
package net.minecraft;

import java.util.function.Consumer;

import org.jspecify.annotations.Nullable;

public class class_342 extends class_339 {
    private String text = "";
    private int maxLength = 32;
    private @Nullable class_2561 placeholder;
    private @Nullable Consumer<String> listener;

    public class_342(class_327 font, int x, int y, int width, int height, class_2561 narration) {
        super(x, y, width, height, narration);
    }

    public void method_1880(int maxLength) {
        this.maxLength = maxLength;
        method_1852(text);
    }

    public void method_47404(class_2561 placeholder) {
        this.placeholder = placeholder;
    }

    public void method_1852(String text) {
        String kept = text.length() > maxLength ? text.substring(0, maxLength) : text;
        if (!kept.equals(this.text)) {
            this.text = kept;
            if (listener != null) {
                listener.accept(kept);
            }
        }
    }

    public void method_1863(Consumer<String> listener) {
        this.listener = listener;
    }

    /** Host side: typing at the end of the text, one character at a time as keys are pressed. */
    public void type(String typed) {
        for (char c : typed.toCharArray()) {
            method_1852(text + c);
        }
    }

    /** Host side: what the field shows. */
    public String shown() {
        return text.isEmpty() && placeholder != null ? placeholder.getString() : text;
    }
}
