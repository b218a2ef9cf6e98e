// Stand-in for Minecraft's class_2561 (text): literal or translatable content, with its plain string.
package net.minecraft;

public interface class_2561 {
    class_7417 method_10851();

    /** Host side: the text as shown in English. */
    default String getString() {
        return method_10851().string();
    }

    static class_5250 method_43470(String text) {
        return new class_5250(new class_7417.Literal(text));
    }

    /** Host side: translatable text, as the game's own screens use. */
    static class_5250 translatable(String key) {
        return new class_5250(new class_2588(key));
    }
}
