// The start: does the host's part, as Minecraft and Fabric would, on the stand-in in stubs/, and prints
// what each step gave. Run it as the README says: the stand-in loader's agent weaves the mod's mixins.
import com.norlevan.NorleVanClient;
import com.norlevan.pet.PetFollower;

import java.nio.file.Files;

import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.class_239;
import net.minecraft.class_243;
import net.minecraft.class_2680;
import net.minecraft.class_310;
import net.minecraft.class_332;
import net.minecraft.class_339;
import net.minecraft.class_342;
import net.minecraft.class_364;
import net.minecraft.class_437;
import net.minecraft.class_4588;
import net.minecraft.class_638;
import net.minecraft.class_746;

/**
 * Runs the mod end to end in one main method, in order: it starts the client, makes choices on the
 * pet screen, joins a flat world, walks the player, draws a world frame and pets the pet, printing
 * what each step produced. Later steps depend on earlier ones: the Fred pet, Propeller Hat and the
 * name Biscuit chosen on the screen are what the follower, the frame and the name tag use.
 */
public final class ClientPetsExample {
    public static void main(String[] args) throws Exception {
        step("Start the client: the loader calls the mod's client entrypoint");
        class_310 client = new class_310();
        client.start();

        step("Title screen");
        printWidgets(client.screen);
        // Each press finds the first button whose label ends with the text and clicks its centre,
        // so the Pet button opens the pet screen and client.screen now holds it.
        press(client.screen, "Pet");
        step("Pet screen: " + client.screen.getClass().getSimpleName());
        press(client.screen, "Fred");
        press(client.screen, "Propeller Hat");
        // Every text field on the pet screen is given an empty string through method_1852 before
        // Biscuit is typed, so the typed name stands alone.
        for (class_364 child : client.screen.method_25396()) {
            if (child instanceof class_342 field) {
                field.method_1852("");
                field.type("Biscuit");
            }
        }
        // The mouse at (0, 0) hovers no button, so the preview shows the selected pet with the
        // selected hat.
        class_332 gui = client.field_1773.renderGui(client.screen, 0, 0);
        gui.texts.forEach(text -> System.out.println("  text " + text));
        printDrawn("  preview", client.field_1773.guiBuffers.drawn);
        press(client.screen, "Done");
        // Whitespace runs in the saved file are collapsed to single spaces so the whole config
        // prints on one line.
        System.out.println("  back on " + client.screen.getClass().getSimpleName() + "; saved "
                + Files.readString(FabricLoader.getInstance().getConfigDir().resolve("norlevan.json")).replaceAll("\\s+", " "));

        step("Join a world: stone floor with its top at y 64; the player stands on it facing +z");
        class_638 world = new class_638();
        // The floor covers x -8 to 8 and z -8 to 40, enough for the 10-block walk below plus the
        // pet's rest point behind the player.
        for (int x = -8; x <= 8; x++) {
            for (int z = -8; z <= 40; z++) {
                world.setBlock(x, 63, z, class_2680.STONE);
            }
        }
        class_746 player = new class_746(0.5, 64.0, 0.5);
        client.field_1687 = world;
        client.field_1724 = player;
        // No screen is set, because an open screen keeps the follower from moving.
        client.method_1507(null);
        PetFollower pet = NorleVanClient.follower();
        // This first tick places the pet at its rest point, (1.4, 64, -2.1) for a player at (0.5,
        // 64, 0.5).
        client.tick();
        System.out.println("  pet placed at " + petAt(pet, 1.0F));

        step("The player walks 0.25 a tick along +z");
        // 40 ticks of 0.25 take the player 10 blocks, from z 0.5 to 10.5, with a position printed
        // every 10th tick.
        for (int tick = 1; tick <= 40; tick++) {
            player.move(player.x, player.y, player.z + 0.25);
            client.tick();
            if (tick % 10 == 0) {
                System.out.printf("  tick %d: player at %s, pet at %s%n", tick, player.method_30950(1.0F), petAt(pet, 1.0F));
            }
        }
        // Moving to the current position for 20 ticks keeps the player still, giving the capped
        // pet time to catch up and settle.
        for (int tick = 0; tick < 20; tick++) {
            player.move(player.x, player.y, player.z);
            client.tick();
        }
        System.out.println("  standing: pet at " + petAt(pet, 1.0F));

        step("Draw a world frame");
        // Drawing at tick delta 1.0 uses the same interpolation point that petAt prints.
        client.method_61966().tickDelta = 1.0F;
        client.field_1773.renderWorld(client);
        printDrawn("  world", client.field_1773.worldBuffers.drawn);
        client.field_1773.commandQueue.nameTags.forEach(tag -> System.out.println("  name tag " + tag));

        step("Step back toward the pet, look at it and press use");
        // Stepping 2.5 back along -z brings the player nearer the pet, which trails behind.
        player.move(player.x, player.y, player.z - 2.5);
        // Yaw comes from atan2(-dx, dz) and pitch from the height gap over the horizontal
        // distance, aimed 0.4 above the pet's feet.
        class_243 eye = player.method_33571();
        double dx = pet.lerpedX(1.0F) - eye.field_1352;
        double dy = pet.lerpedY(1.0F) + 0.4 - eye.field_1351;
        double dz = pet.lerpedZ(1.0F) - eye.field_1350;
        player.yaw = (float) Math.toDegrees(Math.atan2(-dx, dz));
        player.pitch = (float) -Math.toDegrees(Math.atan2(dy, Math.hypot(dx, dz)));
        // A field_1333 hit result at the eye leaves nothing nearer than the pet, so the first
        // method_1583 call pets it rather than running the normal use.
        client.field_1765 = new class_239(class_239.class_240.field_1333, eye);
        client.method_1583();
        client.method_1483().played.forEach(sound -> System.out.println("  sound " + sound));
        world.particles.forEach(particle -> System.out.println("  particle " + particle.type() + " at " + particle.position()));
        System.out.println("  normal use actions run: " + client.itemUses + "; being petted: " + pet.isBeingPetted());
        // This second press lands during the petting reaction, so it falls through to the normal
        // use and itemUses goes up.
        client.method_1583();
        System.out.println("  pressed again mid-reaction: normal use actions run: " + client.itemUses);
    }

    private static void step(String title) {
        System.out.println();
        System.out.println("== " + title);
    }

    private static void printWidgets(class_437 screen) {
        for (class_364 child : screen.method_25396()) {
            if (child instanceof class_339 widget) {
                System.out.printf("  %-18s x=%d y=%d %dx%d%n", widget.method_25369().getString(), widget.method_46426(),
                        widget.method_46427(), widget.method_25368(), widget.method_25364());
            }
        }
    }

    /** Clicks the middle of the button whose label ends with the given text. */
    private static void press(class_437 screen, String label) {
        // Matching on the label's end lets a short text such as "Fred" find a marked label; the
        // click point is x plus half the width and y plus half the height.
        for (class_364 child : screen.method_25396()) {
            if (child instanceof class_339 widget && widget.method_25369().getString().endsWith(label)) {
                System.out.println("  press " + label);
                screen.click(widget.method_46426() + widget.method_25368() / 2, widget.method_46427() + widget.method_25364() / 2);
                return;
            }
        }
        // A missing button stops the run instead of silently skipping a step.
        throw new IllegalStateException("No button " + label);
    }

    private static void printDrawn(String what, Iterable<class_4588> buffers) {
        for (class_4588 buffer : buffers) {
            // Quads are the vertex count divided by four; the light shown is the buffer's first
            // light value in hex, or 0 when it has none.
            System.out.printf("%s: %s %s, %d quads, light %x%n", what, buffer.layer.name(), buffer.layer.texture(),
                    buffer.vertices.size() / 4, buffer.lights.isEmpty() ? 0 : buffer.lights.get(0));
        }
    }

    private static String petAt(PetFollower pet, float tickDelta) {
        return new class_243(pet.lerpedX(tickDelta), pet.lerpedY(tickDelta), pet.lerpedZ(tickDelta))
                + String.format(" yaw %.1f", pet.lerpedYaw(tickDelta));
    }
}
