/*
 * Runs at the tail of method_25426 and finds the widget whose message is the translatable key
 * menu.multiplayer. It moves the widgets below that one down by one 24-pixel row, then adds a
 * centred 200x20 Pet button in the freed row. That button opens PetSelectionScreen with this
 * screen passed to it. If no such widget exists, a warning is logged and the screen is left as it
 * was.
 */
package com.norlevan.mixin;

import com.norlevan.NorleVanClient;
import com.norlevan.screen.PetSelectionScreen;

import net.minecraft.class_2561;
import net.minecraft.class_2588;
import net.minecraft.class_339;
import net.minecraft.class_364;
import net.minecraft.class_4185;
import net.minecraft.class_437;
import net.minecraft.class_442;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/**
 * Adds a "Pet" button to the title screen, placed directly under the "Multiplayer"
 * button, and nudges the existing buttons below it down by one row to make room.
 */
@Mixin(class_442.class)
public abstract class TitleScreenMixin extends class_437 {
    private static final int ROW_SPACING = 24;
    private static final int BUTTON_WIDTH = 200;
    private static final int BUTTON_HEIGHT = 20;
    /**
     * Static, so the info message is logged once per run even though the button is added on every
     * call.
     */
    private static boolean norlevan$logged;

    private TitleScreenMixin(class_2561 title) {
        super(title);
    }

    @Inject(method = "method_25426", at = @At("TAIL"))
    private void norlevan$addPetButton(CallbackInfo ci) {
        class_339 multiplayer = norlevan$findButton("menu.multiplayer");
        if (multiplayer == null) {
            NorleVanClient.LOGGER.warn("Multiplayer button not found on the title screen; Pet button not added");
            return;
        }

        int multiplayerY = multiplayer.method_46427();
        // Example: with the anchor at y=100 the Pet button goes at y=124, and a widget that was at
        // 124 moves to 148.
        int petY = multiplayerY + ROW_SPACING;

        // Shift every widget below the Multiplayer row (except those at the very bottom) down one row
        for (class_364 element : method_25396()) {
            // Only widgets strictly below the anchor and whose top is above field_22790 minus 20
            // move, so the anchor itself stays put. With field_22790 = 240, a widget at y=220 also
            // stays where it is.
            if (element instanceof class_339 widget
                    && widget.method_46427() > multiplayerY
                    && widget.method_46427() < field_22790 - BUTTON_HEIGHT) {
                widget.method_46419(widget.method_46427() + ROW_SPACING);
            }
        }

        // Horizontally centred on the screen
        int petX = field_22789 / 2 - BUTTON_WIDTH / 2;
        method_37063(class_4185.method_46430(class_2561.method_43470("Pet"),
                        button -> field_22787.method_1507(new PetSelectionScreen(this)))
                .method_46434(petX, petY, BUTTON_WIDTH, BUTTON_HEIGHT)
                .method_46431());

        if (!norlevan$logged) {
            norlevan$logged = true;
            NorleVanClient.LOGGER.info(
                    "Pet button added to the title screen at y={} (Multiplayer at y={}); shifted lower buttons down {}px",
                    petY, multiplayerY, ROW_SPACING);
        }
    }

    /**
     * Returns the first widget whose message content is a class_2588 carrying the given key, or
     * null. Widgets with literal or other content never match.
     */
    private class_339 norlevan$findButton(String translationKey) {
        for (class_364 element : method_25396()) {
            if (element instanceof class_339 widget
                    && widget.method_25369().method_10851() instanceof class_2588 content
                    && translationKey.equals(content.method_11022())) {
                return widget;
            }
        }
        return null;
    }
}
