// Stand-in for Minecraft's class_2588 (translatable content), with the English text of the keys the stand-in's screens use.
package net.minecraft;

import java.util.Map;

public record class_2588(String key) implements class_7417 {
    private static final Map<String, String> ENGLISH = Map.of(
            "menu.singleplayer", "Singleplayer",
            "menu.multiplayer", "Multiplayer",
            "menu.online", "Minecraft Realms",
            "menu.options", "Options...",
            "menu.quit", "Quit Game",
            "title.credits", "Credits");

    public String method_11022() {
        return key;
    }

    @Override
    public String string() {
        return ENGLISH.getOrDefault(key, key);
    }
}
