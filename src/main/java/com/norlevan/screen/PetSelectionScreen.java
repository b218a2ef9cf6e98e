/*
 * Builds a screen with a column of pet buttons, a column of hat buttons, a visibility toggle, a
 * name field and a Done button, all writing into the shared ConfigManager config. Each pet or hat
 * click stores the choice in selectedPet or selectedHat. applySelection then copies both ids into
 * the config, saves it, resets the follower and relabels the rows so the chosen one carries an
 * arrow. Rendering shows the hovered pet, or else the selected one, as a rotating preview inside a
 * fixed panel. method_25426 must run before method_25394, since it fills the entry lists and sets
 * the panel position that rendering reads.
 */
package com.norlevan.screen;

import com.norlevan.NorleVanClient;
import com.norlevan.config.ConfigManager;
import com.norlevan.config.PetConfig;
import com.norlevan.pet.HatType;
import com.norlevan.pet.PetType;
import com.norlevan.render.PetPreviewRenderState;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.class_124;
import net.minecraft.class_2561;
import net.minecraft.class_332;
import net.minecraft.class_339;
import net.minecraft.class_342;
import net.minecraft.class_4185;
import net.minecraft.class_437;

import org.jspecify.annotations.Nullable;

/**
 * Pet selection GUI: choose a pet (live preview in a fixed panel reflecting the selected
 * hat), pick a hat, set a name and toggle visibility.
 */
public class PetSelectionScreen extends class_437 {

    /**
     * ROW_HEIGHT exceeds BUTTON_HEIGHT by one, so the buttons stacked in each column are separated
     * by a one-pixel gap.
     */
    private static final int PANEL_WIDTH = 104;
    private static final int PANEL_HEIGHT = 150;
    private static final int ROW_HEIGHT = 17;
    private static final int BUTTON_HEIGHT = 16;
    private static final int COLUMN_WIDTH = 96;
    /**
     * Fraction of PANEL_HEIGHT the model is sized to fill; see submitPreview.
     */
    private static final float PREVIEW_FILL = 0.78F;

    @Nullable
    private final class_437 parent;

    /**
     * Each enum value is paired with its button so refreshLabels and hover detection can map
     * between them.
     */
    private final List<Entry<PetType>> petEntries = new ArrayList<>();
    private final List<Entry<HatType>> hatEntries = new ArrayList<>();

    /**
     * Working copy of the choice; only applySelection writes it into the config.
     */
    private PetType selectedPet = PetType.NONE;
    private HatType selectedHat = HatType.NONE;
    /**
     * Recomputed every frame from the pointer, and null when no pet button is under it.
     */
    @Nullable
    private PetType hoveredPet;

    @Nullable
    private class_342 nameField;

    private int panelX;
    private int panelY;

    public PetSelectionScreen(@Nullable class_437 parent) {
        super(class_2561.method_43470("Pets"));
        this.parent = parent;
    }

    @Override
    protected void method_25426() {
        // The config is reread and the lists are cleared on each call, so a repeated call does not
        // append a second set of entries.
        PetConfig config = ConfigManager.get();
        selectedPet = PetType.byId(config.pet);
        selectedHat = HatType.byId(config.hat);
        petEntries.clear();
        hatEntries.clear();

        // With field_22789 of 400, panelX is 42 and the panel ends at 146, the pet column spans
        // 156 to 252 and the hat column starts at 260.
        panelX = this.field_22789 / 2 - 158;
        panelY = 32;

        // Center the two button columns against the panel + their gap.
        int petX = this.field_22789 / 2 - 44;
        int hatX = this.field_22789 / 2 + 60;

        int y = panelY;
        // Only pets from PetType.selectable() get a row, while every HatType value gets one below.
        for (PetType pet : PetType.selectable()) {
            // The lambda captures this iteration's pet, so each button selects its own value.
            class_4185 button = class_4185.method_46430(class_2561.method_43470(pet.displayName()), clicked -> {
                        selectedPet = pet;
                        applySelection();
                    })
                    .method_46434(petX, y, COLUMN_WIDTH, BUTTON_HEIGHT)
                    .method_46431();
            method_37063(button);
            petEntries.add(new Entry<>(pet, button));
            y += ROW_HEIGHT;
        }

        // y is reset so the hats start level with the pets; after the loop it sits one row past
        // the last hat, which the toggle uses with an extra 8-pixel gap.
        y = panelY;
        for (HatType hat : HatType.values()) {
            class_4185 button = class_4185.method_46430(class_2561.method_43470(hat.displayName()), clicked -> {
                        selectedHat = hat;
                        applySelection();
                    })
                    .method_46434(hatX, y, COLUMN_WIDTH, BUTTON_HEIGHT)
                    .method_46431();
            method_37063(button);
            hatEntries.add(new Entry<>(hat, button));
            y += ROW_HEIGHT;
        }

        // Show / hide toggle, directly under the hat list.
        method_37063(class_4185.method_46430(visibilityLabel(), clicked -> {
                    // The flag is flipped on the shared config and saved through applySelection;
                    // the label is rebuilt afterwards so its text and colour follow the new value.
                    ConfigManager.get().enabled = !ConfigManager.get().enabled;
                    applySelection();
                    clicked.method_25355(visibilityLabel());
                })
                .method_46434(hatX, y + 8, COLUMN_WIDTH, BUTTON_HEIGHT)
                .method_46431());

        // Placed 6 pixels under the preview panel and exactly as wide as it.
        nameField = new class_342(this.field_22793, panelX, panelY + PANEL_HEIGHT + 6, PANEL_WIDTH, 18,
                class_2561.method_43470("Pet name"));
        nameField.method_1880(ConfigManager.MAX_NAME_LENGTH);
        nameField.method_47404(class_2561.method_43470("Name your pet…").method_27692(class_124.field_1063));
        nameField.method_1852(config.name);
        // Every edit writes the name into the config and saves at once, so closing is not needed
        // to keep it.
        nameField.method_1863(value -> {
            ConfigManager.get().name = value;
            ConfigManager.save();
        });
        method_37063(nameField);

        method_37063(class_4185.method_46430(class_2561.method_43470("Done"), clicked -> method_25419())
                .method_46434(this.field_22789 / 2 - 50, this.field_22790 - 26, 100, 20)
                .method_46431());

        // The buttons were created with plain labels; this adds the arrow marker to the saved
        // selection.
        refreshLabels();
    }

    private class_2561 visibilityLabel() {
        return class_2561.method_43470(ConfigManager.get().enabled ? "Pet: Shown" : "Pet: Hidden")
                .method_27692(ConfigManager.get().enabled ? class_124.field_1060 : class_124.field_1080);
    }

    /**
     * Both ids are written together on every pet, hat or visibility change, then saved before the
     * follower is reset and the labels refreshed.
     */
    private void applySelection() {
        PetConfig config = ConfigManager.get();
        config.pet = selectedPet.id();
        config.hat = selectedHat.id();
        ConfigManager.save();
        NorleVanClient.follower().reset();
        refreshLabels();
    }

    /** Highlight the active selection by prefixing the chosen row with an arrow. */
    private void refreshLabels() {
        for (Entry<PetType> entry : petEntries) {
            entry.button().method_25355(styled(entry.value().displayName(), entry.value() == selectedPet));
        }
        for (Entry<HatType> entry : hatEntries) {
            entry.button().method_25355(styled(entry.value().displayName(), entry.value() == selectedHat));
        }
    }

    /**
     * Only the row matching the selection gets the arrow prefix and the first colour; all others
     * show the bare name in the second.
     */
    private static class_2561 styled(String name, boolean selected) {
        return selected
                ? class_2561.method_43470("▶ " + name).method_27692(class_124.field_1054)
                : class_2561.method_43470(name).method_27692(class_124.field_1068);
    }

    @Override
    public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
        // The first pet button under the pointer wins, and isOver skips buttons whose field_22764
        // is false.
        hoveredPet = null;
        for (Entry<PetType> entry : petEntries) {
            if (isOver(entry.button(), mouseX, mouseY)) {
                hoveredPet = entry.value();
                break;
            }
        }

        // The title, panel and preview are drawn after the super call.
        super.method_25394(context, mouseX, mouseY, delta);

        context.method_27534(this.field_22793, this.field_22785, this.field_22789 / 2, 14, 0xFFFFFFFF);

        // Fixed preview panel, identical for every pet.
        context.method_25294(panelX - 1, panelY - 1, panelX + PANEL_WIDTH + 1, panelY + PANEL_HEIGHT + 1, 0xFF6E6E6E);
        context.method_25294(panelX, panelY, panelX + PANEL_WIDTH, panelY + PANEL_HEIGHT, 0xF0201020);

        context.method_27534(this.field_22793,
                class_2561.method_43470("Right-click your pet in the world to pet it").method_27692(class_124.field_1063),
                this.field_22789 / 2, this.field_22790 - 38, 0xFFAAAAAA);

        // Hovering previews a pet without changing the selection; moving off the buttons falls
        // back to selectedPet.
        PetType shown = hoveredPet != null ? hoveredPet : selectedPet;
        if (shown.isNone()) {
            context.method_27534(this.field_22793, class_2561.method_43470("No pet"),
                    panelX + PANEL_WIDTH / 2, panelY + PANEL_HEIGHT / 2 - 4, 0xFF9A9A9A);
        } else {
            submitPreview(context, shown);
            context.method_27534(this.field_22793, class_2561.method_43470(shown.displayName()),
                    panelX + PANEL_WIDTH / 2, panelY + PANEL_HEIGHT - 12, 0xFFE0E0E0);
        }
    }

    /** Submit the 3D pet preview through the render-state queue. */
    private void submitPreview(class_332 context, PetType shown) {
        // One full turn every 6000 ms: a remainder of 3000 gives 180 degrees.
        float rotationY = (System.currentTimeMillis() % 6000L) / 6000.0f * 360.0f;
        // Fits the model to 0.78 × 150 = 117 pixels, so a pet with modelHeight 1.0 and renderScale
        // 0.5 gets scale 234.
        float scale = PREVIEW_FILL * PANEL_HEIGHT / (shown.modelHeight() * shown.renderScale());
        // Pass the active hat so it shows in the preview.
        context.field_59826.method_70922(new PetPreviewRenderState(shown, selectedHat, rotationY,
                panelX, panelY, panelX + PANEL_WIDTH, panelY + PANEL_HEIGHT, scale, null));
    }

    /**
     * Bounds are half-open, so a pointer exactly at x + width counts as outside and two buttons
     * that touch never both match.
     */
    private static boolean isOver(class_339 button, int mouseX, int mouseY) {
        return button.field_22764
                && mouseX >= button.method_46426() && mouseX < button.method_46426() + button.method_25368()
                && mouseY >= button.method_46427() && mouseY < button.method_46427() + button.method_25364();
    }

    @Override
    public void method_25419() {
        // Saves again on close, then switches back to parent only when field_22787 is non-null;
        // parent itself may be null.
        ConfigManager.save();
        if (this.field_22787 != null) {
            this.field_22787.method_1507(parent);
        }
    }

    @Override
    public boolean method_25421() {
        return false;
    }

    private record Entry<T>(T value, class_4185 button) {
    }
}
