/*
 * Checks the Pet button that the mod adds to the title screen: it sits one row under Multiplayer,
 * pushes the rows below it down, logs its position, and is not added again when the screen is
 * reopened. A second title screen that never adds Multiplayer covers the case where there is no
 * button to place it under.
 */
package com.norlevan;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.norlevan.screen.PetSelectionScreen;

import java.util.List;

import net.minecraft.class_2588;
import net.minecraft.class_310;
import net.minecraft.class_339;
import net.minecraft.class_364;
import net.minecraft.class_437;
import net.minecraft.class_442;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class TitleScreenTest {
    private static class_310 client;

    @BeforeAll
    static void boot() {
        client = TestHost.boot();
    }

    @Test
    void petButtonSitsARowUnderMultiplayerMovesTheRowsBelowAndOpensThePetScreen() {
        String log = TestHost.log(client::start);
        class_437 title = client.screen;
        class_339 pet = TestHost.widget(title, "Pet");
        // Multiplayer sits at y 162 and the 200 by 20 button one row below at 186. Realms, Quit
        // Game and Credits move down as well; without the button, the other test finds Realms at
        // 186, 24 less than 210.
        assertEquals(List.of(220, 186, 200, 20), List.of(pet.method_46426(), pet.method_46427(), pet.method_25368(), pet.method_25364()));
        assertEquals(162, TestHost.widget(title, "Multiplayer").method_46427());
        assertEquals(138, TestHost.widget(title, "Singleplayer").method_46427());
        assertEquals(210, TestHost.widget(title, "Minecraft Realms").method_46427());
        assertEquals(246, TestHost.widget(title, "Quit Game").method_46427());
        assertEquals(350, TestHost.widget(title, "Credits").method_46427());
        assertTrue(log.contains("Pet button added to the title screen at y=186 (Multiplayer at y=162)"), log);

        TestHost.press(title, "Pet");
        assertInstanceOf(PetSelectionScreen.class, client.screen);
        // Done returns to the same title screen object; the button stays at 186 and no second add
        // is logged.
        String again = TestHost.log(() -> TestHost.press(client.screen, "Done"));
        assertSame(title, client.screen);
        assertEquals(186, TestHost.widget(title, "Pet").method_46427());
        assertFalse(again.contains("Pet button added"), again);
    }

    @Test
    void withoutMultiplayerNothingIsMovedOrAdded() {
        // method_37063 is overridden to hand back the Multiplayer button without passing it to
        // super, so that button never joins the screen. The button is recognised by its class_2588
        // content with the key menu.multiplayer.
        class_442 noMultiplayer = new class_442() {
            @Override
            protected <T extends class_364> T method_37063(T widget) {
                boolean multiplayer = widget instanceof class_339 button
                        && button.method_25369().method_10851() instanceof class_2588 content
                        && content.method_11022().equals("menu.multiplayer");
                return multiplayer ? widget : super.method_37063(widget);
            }
        };
        String log = TestHost.log(() -> client.method_1507(noMultiplayer));
        assertTrue(log.contains("Multiplayer button not found on the title screen; Pet button not added"), log);
        assertNull(TestHost.widget(noMultiplayer, "Pet"));
        assertEquals(186, TestHost.widget(noMultiplayer, "Minecraft Realms").method_46427());
    }
}
