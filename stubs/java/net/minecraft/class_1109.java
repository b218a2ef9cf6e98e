// Stand-in for Minecraft's class_1109 (positioned sound instance): a sound not tied to a place.
package net.minecraft;

public record class_1109(class_3414 sound, float pitch, float volume) {
    public static class_1109 method_24877(class_3414 sound, float pitch, float volume) {
        return new class_1109(sound, pitch, volume);
    }
}
