// Stand-in for Fabric API's WorldRenderEvents: AFTER_ENTITIES, fired by class_757.renderWorld().
package net.fabricmc.fabric.api.client.rendering.v1.world;

import net.fabricmc.fabric.api.event.Event;

/**
 * Fabric API has more world render events; this stub has only AFTER_ENTITIES.
 */
public final class WorldRenderEvents {
    public static final Event<AfterEntities> AFTER_ENTITIES =
            new Event<>(listeners -> context -> listeners.forEach(l -> l.afterEntities(context)));

    private WorldRenderEvents() {
    }

    public interface AfterEntities {
        void afterEntities(WorldRenderContext context);
    }
}
