// Stand-in for Minecraft's class_5250 (mutable text): content plus an optional colour.
package net.minecraft;

import org.jspecify.annotations.Nullable;

public final class class_5250 implements class_2561 {
    private final class_7417 content;
    public @Nullable class_124 formatting;

    class_5250(class_7417 content) {
        this.content = content;
    }

    @Override
    public class_7417 method_10851() {
        return content;
    }

    public class_5250 method_27692(class_124 formatting) {
        this.formatting = formatting;
        return this;
    }
}
