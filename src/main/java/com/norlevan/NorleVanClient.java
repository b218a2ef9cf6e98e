/*
 * Loads the pet config, then registers an end-of-tick handler that drives one shared PetFollower,
 * a world render hook, a GUI element factory for PetPreviewRenderer, and a PetIntegrityCheck run
 * once the client has started. The follower sits in a static field that follower() exposes, so the
 * tick handler and other callers all work on the same instance.
 */
package com.norlevan;

import com.norlevan.config.ConfigManager;
import com.norlevan.config.PetConfig;
import com.norlevan.pet.PetFollower;
import com.norlevan.pet.PetIntegrityCheck;
import com.norlevan.pet.PetType;
import com.norlevan.render.PetPreviewRenderer;
import com.norlevan.render.PetWorldRenderer;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientLifecycleEvents;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.rendering.v1.SpecialGuiElementRegistry;
import net.fabricmc.fabric.api.client.rendering.v1.world.WorldRenderEvents;
import net.minecraft.class_310;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class NorleVanClient implements ClientModInitializer {
    public static final String MOD_ID = "norlevan";
    public static final Logger LOGGER = LoggerFactory.getLogger("Client Pets");

    private static final PetFollower FOLLOWER = new PetFollower();

    @Override
    public void onInitializeClient() {
        // Loading has to come before the log line below, which reads pet and hat from the loaded
        // config.
        ConfigManager.load();

        ClientTickEvents.END_CLIENT_TICK.register(NorleVanClient::tick);
        WorldRenderEvents.AFTER_ENTITIES.register(PetWorldRenderer::afterEntities);
        SpecialGuiElementRegistry.register(context -> new PetPreviewRenderer(context.vertexConsumers()));

        ClientLifecycleEvents.CLIENT_STARTED.register(PetIntegrityCheck::run);

        LOGGER.info("Client Pets loaded: pet={}, hat={}", ConfigManager.get().pet, ConfigManager.get().hat);
    }

    /**
     * The follower is reset whenever field_1724 or field_1687 is null, pets are disabled, or the
     * configured pet id maps to a type whose isNone is true. Otherwise it advances each tick,
     * unless method_1493 returns true; in that case it is neither reset nor advanced, so its state
     * is kept as is.
     */
    private static void tick(class_310 client) {
        PetConfig config = ConfigManager.get();
        boolean shouldExist = client.field_1724 != null && client.field_1687 != null
                && config.enabled && !PetType.byId(config.pet).isNone();
        if (!shouldExist) {
            FOLLOWER.reset();
            return;
        }
        if (client.method_1493()) return;
        FOLLOWER.tick(client.field_1724, client.field_1687);
    }

    public static PetFollower follower() {
        return FOLLOWER;
    }
}
