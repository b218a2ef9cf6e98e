// Stand-in for Minecraft's class_310 (the client): the singleton the host drives; its constructor has
// the loader run the mods' client entrypoints, as Fabric does.
package net.minecraft;

import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientLifecycleEvents;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.loader.api.FabricLoader;

import org.jspecify.annotations.Nullable;

public class class_310 {
    private static class_310 instance;

    public @Nullable class_746 field_1724;
    public @Nullable class_638 field_1687;
    public @Nullable class_239 field_1765;
    public final class_757 field_1773 = new class_757();
    public final class_327 field_1772 = new class_327();
    /** Host side: the open screen, the scaled window size, and how often the normal use action ran. */
    public @Nullable class_437 screen;
    public int width = 640;
    public int height = 360;
    public int itemUses;

    private final class_9779 tickCounter = new class_9779();
    private final class_1144 soundManager = new class_1144();
    private final class_3300 resourceManager = new class_3300();

    public class_310() {
        instance = this;
        FabricLoader.getInstance().invokeClientEntrypoints();
    }

    public static class_310 method_1551() {
        return instance;
    }

    /** Host side: the client has started; it opens the title screen. */
    public void start() {
        ClientLifecycleEvents.CLIENT_STARTED.invoker().onClientStarted(this);
        method_1507(new class_442());
    }

    /** Host side: one client tick. */
    public void tick() {
        ClientTickEvents.END_CLIENT_TICK.invoker().onEndTick(this);
    }

    /** Paused while a screen that pauses the game is open in a world. */
    public boolean method_1493() {
        return field_1687 != null && screen != null && screen.method_25421();
    }

    public void method_1507(@Nullable class_437 screen) {
        this.screen = screen;
        if (screen != null) {
            screen.init(this, width, height);
        }
    }

    /** The use key: the normal action uses the held item on whatever the crosshair targets. */
    public void method_1583() {
        itemUses++;
    }

    public class_9779 method_61966() {
        return tickCounter;
    }

    public class_1144 method_1483() {
        return soundManager;
    }

    public class_3300 method_1478() {
        return resourceManager;
    }
}
