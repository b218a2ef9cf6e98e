package com.norlevan.mixin;

import com.norlevan.pet.PetInteraction;

import net.minecraft.class_310;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/**
 * Lets the player pet their companion with the use key; when petting happens,
 * the normal use action is cancelled.
 */
@Mixin(class_310.class)
public class MinecraftClientMixin {
    /**
     * Runs at the head of method_1583. Cancelling skips the rest of that method, so the normal
     * action runs only when tryPet returns false.
     */
    @Inject(method = "method_1583", at = @At("HEAD"), cancellable = true)
    private void norlevan$petOnUse(CallbackInfo ci) {
        if (PetInteraction.tryPet((class_310) (Object) this)) {
            ci.cancel();
        }
    }
}
