// Stand-in for Minecraft's class_7417 (text content): literal text, or class_2588's translatable key.
package net.minecraft;

public interface class_7417 {
    String string();

    record Literal(String string) implements class_7417 {
    }
}
