/*
 * Drives the pet selection screen through clicks and typing, opening it from the title screen's
 * Pet button. It checks labels, the saved config, the follower reset and the preview drawn into
 * the GUI buffers. The title screen is built once. Before each test the choice goes back to no pet
 * and no hat and the screen is reopened, so every test starts with None selected in both lists.
 */
package com.norlevan;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.norlevan.config.ConfigManager;
import com.norlevan.screen.PetSelectionScreen;

import java.util.List;

import net.minecraft.class_124;
import net.minecraft.class_308;
import net.minecraft.class_310;
import net.minecraft.class_332;
import net.minecraft.class_339;
import net.minecraft.class_342;
import net.minecraft.class_437;
import net.minecraft.class_4588;
import net.minecraft.class_5250;

import org.joml.Vector3f;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class PetSelectionScreenTest {
    private static class_310 client;
    private static class_437 title;
    private class_437 screen;

    @BeforeAll
    static void boot() {
        client = TestHost.boot();
        client.start();
        title = client.screen;
    }

    @BeforeEach
    void open() {
        TestHost.choose("none", "none", "");
        client.method_1507(title);
        TestHost.press(title, "Pet");
        screen = client.screen;
    }

    @Test
    void listsThePetsAndHatsAndSavesMarksAndResetsOnAChoice() {
        // The children come in a fixed order: indices 0 to 9 hold None and the nine pets, 10 to 14
        // hold None and the four hats, then come the visibility toggle, the name field and Done. ▶
        // marks the current choice.
        assertEquals(List.of("▶ None", "Dog", "Cat", "Parrot", "Slime", "Tiny Hamster", "Fred", "Chicken", "Baby Steve",
                "Baby You", "▶ None", "Party Hat", "Propeller Hat", "Banana Peel", "Traffic Cone", "Pet: Shown", "Pet name",
                "Done"), labels());
        // A dog is placed first so the test can show that picking another pet resets the follower,
        // leaving it unplaced.
        TestHost.placePet(client, "dog", "none", "");
        assertTrue(NorleVanClient.follower().isPlaced());
        client.method_1507(screen);

        TestHost.press(screen, "Cat");
        TestHost.press(screen, "Party Hat");
        assertFalse(NorleVanClient.follower().isPlaced());
        assertTrue(TestHost.savedConfig().contains("\"pet\": \"cat\""));
        assertTrue(TestHost.savedConfig().contains("\"hat\": \"party\""));
        assertEquals(List.of("None", "Dog", "▶ Cat"), labels().subList(0, 3));
        assertEquals(List.of("None", "▶ Party Hat"), labels().subList(10, 12));
        // The selected entry and the unselected ones carry different formatting values, field_1054
        // and field_1068.
        assertEquals(class_124.field_1054, ((class_5250) TestHost.widget(screen, "▶ Cat").method_25369()).formatting);
        assertEquals(class_124.field_1068, ((class_5250) TestHost.widget(screen, "Dog").method_25369()).formatting);
        // Clears the world and player that placePet set, so the remaining tests in this class run
        // without them.
        client.field_1687 = null;
        client.field_1724 = null;
    }

    @Test
    void toggleFlipsVisibilityAndRelabelsItself() {
        // The toggle's label follows enabled, reading Shown or Hidden, and each press saves the
        // config; the Hidden label carries field_1080.
        TestHost.press(screen, "Pet: Shown");
        assertFalse(ConfigManager.get().enabled);
        assertTrue(TestHost.savedConfig().contains("\"enabled\": false"));
        assertEquals(class_124.field_1080, ((class_5250) TestHost.widget(screen, "Pet: Hidden").method_25369()).formatting);
        TestHost.press(screen, "Pet: Hidden");
        assertTrue(ConfigManager.get().enabled);
    }

    @Test
    void everyNameEditIsSavedUpTo24CharactersAndDoneReturnsToTheParent() {
        class_342 field = (class_342) TestHost.widget(screen, "Pet name");
        assertEquals("Name your pet…", field.shown());
        field.type("Rex");
        assertTrue(TestHost.savedConfig().contains("\"name\": \"Rex\""));
        // Rex plus 30 more characters is cut at 24: "Rex" and the first 21 characters of the
        // suffix.
        field.type("-the-magnificent-hound-of-doom");
        assertEquals("Rex-the-magnificent-houn", ConfigManager.get().name);

        // The hat is set directly on the config without a click, so finding cone in the file after
        // Done shows that Done saves the current config.
        ConfigManager.get().hat = "cone";
        TestHost.press(screen, "Done");
        assertSame(title, client.screen);
        assertTrue(TestHost.savedConfig().contains("\"hat\": \"cone\""));
    }

    @Test
    void previewDrawsTheHoveredPetElseTheSelectedOneWithTheSelectedHatStandingInThePanel() {
        TestHost.press(screen, "Cat");
        TestHost.press(screen, "Traffic Cone");
        // Hovering one pixel inside the Dog button previews the dog's wolf texture with the
        // selected cone hat. At (0, 0) nothing is hovered, so the selected cat is shown instead.
        class_339 dog = TestHost.widget(screen, "Dog");
        assertEquals(List.of("minecraft:textures/entity/wolf/wolf_tame.png", "norlevan:textures/entity/hat_cone.png"),
                preview(dog.method_46426() + 1, dog.method_46427() + 1));
        assertEquals(class_308.class_11274.field_60028, client.field_1773.method_71114().mode);
        List<class_4588> drawn = client.field_1773.guiBuffers.drawn;
        // The second-to-last buffer is the pet model, drawn just before the hat, and all its
        // vertices must lie strictly between y 32 and 182.
        for (Vector3f vertex : drawn.get(drawn.size() - 2).vertices) {
            assertTrue(vertex.y > 32 && vertex.y < 182, vertex::toString);
        }
        assertEquals(List.of("minecraft:textures/entity/cat/tabby.png", "norlevan:textures/entity/hat_cone.png"), preview(0, 0));

        // The first label ending in None is the pet list's None. With no pet chosen, the preview
        // draws only the text "No pet" at (214, 103) and adds no buffers.
        TestHost.press(screen, "None");
        int before = client.field_1773.guiBuffers.drawn.size();
        class_332 frame = client.field_1773.renderGui(screen, 0, 0);
        assertTrue(frame.texts.contains("214,103 No pet"), frame.texts::toString);
        assertEquals(before, client.field_1773.guiBuffers.drawn.size());
    }

    private List<String> labels() {
        return screen.method_25396().stream().map(child -> ((class_339) child).method_25369().getString()).toList();
    }

    /**
     * Returns the textures of just the buffers this render added, since the drawn list keeps those
     * of every earlier frame.
     */
    private List<String> preview(int mouseX, int mouseY) {
        List<class_4588> drawn = client.field_1773.guiBuffers.drawn;
        int before = drawn.size();
        client.field_1773.renderGui(screen, mouseX, mouseY);
        return drawn.subList(before, drawn.size()).stream().map(buffer -> buffer.layer.texture().toString()).toList();
    }
}
