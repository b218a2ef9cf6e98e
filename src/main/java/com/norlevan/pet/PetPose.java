package com.norlevan.pet;

/**
 * Animation inputs that vary every rendered frame. One instance is filled in per
 * pet and handed to the animation code.
 */
public final class PetPose {
    /** Walk-cycle phase inputs, mirroring the vanilla limb-animation parameters. */
    public float limbSwing;
    public float limbSwingAmount;

    /** Smooth age for idle animation. */
    public float age;

    /** Look direction. */
    public float headYaw;
    public float headPitch;

    /** Petting intensity, 0 (not petted) to 1 (freshly petted). */
    public float petting;

    /**
     * Clears petting, so a reused instance never keeps an earlier frame's value. Call withPetting
     * after set, not before.
     */
    public PetPose set(float limbSwing, float limbSwingAmount, float age, float headYaw, float headPitch) {
        this.limbSwing = limbSwing;
        this.limbSwingAmount = limbSwingAmount;
        this.age = age;
        this.headYaw = headYaw;
        this.headPitch = headPitch;
        this.petting = 0.0F;
        return this;
    }

    public PetPose withPetting(float petting) {
        this.petting = petting;
        return this;
    }
}
