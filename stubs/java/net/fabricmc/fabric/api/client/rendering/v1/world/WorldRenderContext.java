// Stand-in for Fabric API's WorldRenderContext: what one world frame hands to AFTER_ENTITIES.
package net.fabricmc.fabric.api.client.rendering.v1.world;

import net.minecraft.class_11659;
import net.minecraft.class_4587;
import net.minecraft.class_4597;
import net.minecraft.class_757;

import org.jspecify.annotations.Nullable;

public interface WorldRenderContext {
    @Nullable class_4597 consumers();

    class_757 gameRenderer();

    /** Camera-relative: its origin is at the camera position. */
    class_4587 matrices();

    class_11659 commandQueue();

    class_757.WorldState worldState();
}
