package com.norlevan;

import com.norlevan.config.ConfigManager;
import com.norlevan.config.PetConfig;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.PrintStream;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;

import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.class_243;
import net.minecraft.class_2680;
import net.minecraft.class_310;
import net.minecraft.class_339;
import net.minecraft.class_364;
import net.minecraft.class_437;
import net.minecraft.class_638;
import net.minecraft.class_746;

/** Plays the host's part for the tests: each test class runs in its own JVM with the agent weaving the mixins. */
public final class TestHost {
    private TestHost() {
    }

    /** Creates the client, which has the loader call the mod's entrypoint, with the config in a new temporary folder. */
    public static class_310 boot() {
        try {
            System.setProperty("fabric.configDir", Files.createTempDirectory("norlevan-config").toString());
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return new class_310();
    }

    /** What the mod logged while the action ran. */
    public static String log(Runnable action) {
        PrintStream err = System.err;
        ByteArrayOutputStream captured = new ByteArrayOutputStream();
        System.setErr(new PrintStream(captured, true));
        try {
            action.run();
        } finally {
            System.setErr(err);
        }
        return captured.toString();
    }

    public static Path configFile() {
        return FabricLoader.getInstance().getConfigDir().resolve("norlevan.json");
    }

    public static String savedConfig() {
        try {
            return Files.readString(configFile());
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** Sets the config as the pet screen would, without saving. */
    public static PetConfig choose(String pet, String hat, String name) {
        PetConfig config = ConfigManager.get();
        config.pet = pet;
        config.hat = hat;
        config.name = name;
        config.enabled = true;
        return config;
    }

    /** A stone floor with its top at y 64; the player stands on it at (0.5, 64, 0.5) facing +z, no screen open. */
    public static class_746 joinWorld(class_310 client) {
        class_638 world = new class_638();
        for (int x = -40; x <= 40; x++) {
            for (int z = -40; z <= 40; z++) {
                world.setBlock(x, 63, z, class_2680.STONE);
            }
        }
        client.field_1687 = world;
        client.field_1724 = new class_746(0.5, 64.0, 0.5);
        client.method_1507(null);
        return client.field_1724;
    }

    /** Chooses the pet, joins the world and runs a tick, which places the pet at its rest point (1.4, 64, -2.1). */
    public static class_746 placePet(class_310 client, String pet, String hat, String name) {
        choose(pet, hat, name);
        class_746 player = joinWorld(client);
        NorleVanClient.follower().reset();
        client.tick();
        return player;
    }

    /** Turns the player to look at a point. */
    public static void lookAt(class_746 player, double x, double y, double z) {
        class_243 eye = player.method_33571();
        double dx = x - eye.field_1352;
        double dz = z - eye.field_1350;
        player.yaw = (float) Math.toDegrees(Math.atan2(-dx, dz));
        player.pitch = (float) -Math.toDegrees(Math.atan2(y - eye.field_1351, Math.hypot(dx, dz)));
    }

    /** The widget whose label ends with the text, or null. */
    public static class_339 widget(class_437 screen, String label) {
        for (class_364 child : screen.method_25396()) {
            if (child instanceof class_339 widget && widget.method_25369().getString().endsWith(label)) {
                return widget;
            }
        }
        return null;
    }

    /** Clicks the middle of that widget. */
    public static void press(class_437 screen, String label) {
        class_339 widget = widget(screen, label);
        screen.click(widget.method_46426() + widget.method_25368() / 2, widget.method_46427() + widget.method_25364() / 2);
    }
}
