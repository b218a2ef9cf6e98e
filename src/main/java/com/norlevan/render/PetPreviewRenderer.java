package com.norlevan.render;

import com.norlevan.pet.PetPose;

import net.minecraft.class_11239;
import net.minecraft.class_308;
import net.minecraft.class_310;
import net.minecraft.class_4587;
import net.minecraft.class_4597;

/**
 * Draws the model-viewer pet tiles as a custom GUI element, through its own
 * vertex consumers, flushing them after each pet.
 */
public class PetPreviewRenderer extends class_11239<PetPreviewRenderState> {

    /**
     * One pose per renderer, fully overwritten before each tile, so no state carries from one tile
     * to the next.
     */
    private final PetPose pose = new PetPose();

    public PetPreviewRenderer(class_4597.class_4598 vertexConsumers) {
        super(vertexConsumers);
    }

    @Override
    public Class<PetPreviewRenderState> method_70903() {
        return PetPreviewRenderState.class;
    }

    @Override
    protected void method_70905(PetPreviewRenderState state, class_4587 matrices) {
        // Set up lighting for the 3D model.
        class_310.method_1551().field_1773.method_71114()
                .method_71034(class_308.class_11274.field_60028);
        // Drive the animation clock from the spin so the preview keeps moving.
        pose.set(0.0F, 0.0F, state.spinDegrees() * 0.35F, 0.0F, 0.0F);
        // Limb swing and head angles are zero, so only age-driven motion plays. A full 360° spin
        // gives an age of 126.
        PetRenderer.renderInGui(state.pet(), state.hat(), state.spinDegrees(), matrices, field_59933, pose);
        // Flushing after each pet keeps one tile's geometry from being batched with the next
        // tile's.
        field_59933.method_22993();
    }

    @Override
    protected String method_70906() {
        return "norlevan pet preview";
    }
}
