// Stand-in for Minecraft's class_308 (diffuse lighting): remembers the lighting mode last chosen.
package net.minecraft;

import org.jspecify.annotations.Nullable;

public class class_308 {
    public @Nullable class_11274 mode;

    public void method_71034(class_11274 mode) {
        this.mode = mode;
    }

    public enum class_11274 {
        field_60028
    }
}
