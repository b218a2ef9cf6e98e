// Stand-in for Minecraft's class_757 (game renderer): the host's frames. renderWorld fires AFTER_ENTITIES with a
// camera-relative context; renderGui draws a screen, then its queued special elements through the renderers
// built from SpecialGuiElementRegistry. Both record what was drawn instead of drawing it.
package net.minecraft;

import java.util.List;

import net.fabricmc.fabric.api.client.rendering.v1.SpecialGuiElementRegistry;
import net.fabricmc.fabric.api.client.rendering.v1.world.WorldRenderContext;
import net.fabricmc.fabric.api.client.rendering.v1.world.WorldRenderEvents;

import org.jspecify.annotations.Nullable;

public class class_757 {
    public final class_4597.class_4598 worldBuffers = new class_4597.class_4598();
    public final class_4597.class_4598 guiBuffers = new class_4597.class_4598();
    public final class_11659 commandQueue = new class_11659();
    private final class_4184 camera = new class_4184();
    private final class_308 lighting = new class_308();
    private @Nullable List<class_11239<?>> specialRenderers;

    public class_4184 method_19418() {
        return camera;
    }

    public class_308 method_71114() {
        return lighting;
    }

    /** One world frame, seen from the player's eyes at the client's partial tick. */
    public void renderWorld(class_310 client) {
        class_746 player = client.field_1724;
        if (player != null) {
            class_243 feet = player.method_30950(client.method_61966().method_60637(true));
            camera.position = new class_243(feet.field_1352, feet.field_1351 + player.eyeHeight, feet.field_1350);
        }
        WorldRenderEvents.AFTER_ENTITIES.invoker().afterEntities(
                new Frame(worldBuffers, this, new class_4587(), commandQueue, new WorldState(camera)));
        worldBuffers.method_22993();
    }

    /** One GUI frame of the screen, with the pointer at the given place. */
    public class_332 renderGui(class_437 screen, int mouseX, int mouseY) {
        class_332 context = new class_332();
        screen.method_25394(context, mouseX, mouseY, 0.0F);
        if (specialRenderers == null) {
            specialRenderers = SpecialGuiElementRegistry.factories().stream()
                    .<class_11239<?>>map(factory -> factory.createSpecialRenderer(() -> guiBuffers)).toList();
        }
        for (class_11256 state : context.field_59826.specialElements) {
            for (class_11239<?> renderer : specialRenderers) {
                if (renderer.method_70903() == state.getClass()) {
                    renderer.render(state);
                }
            }
        }
        return context;
    }

    public static final class WorldState {
        public final class_4184 field_63082;

        WorldState(class_4184 camera) {
            this.field_63082 = camera;
        }
    }

    private record Frame(class_4597 consumers, class_757 gameRenderer, class_4587 matrices,
                         class_11659 commandQueue, WorldState worldState) implements WorldRenderContext {
    }
}
