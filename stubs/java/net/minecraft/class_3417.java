// Stand-in for Minecraft's class_3417 (sound events): the ones the mod plays.
package net.minecraft;

public final class class_3417 {
    public static final class_3414 field_15042 = sound("entity.wolf.ambient");
    public static final class_3414 field_14741 = sound("entity.cat.purr");
    public static final class_3414 field_15132 = sound("entity.parrot.ambient");
    public static final class_3414 field_15148 = sound("entity.slime.squish_small");
    public static final class_3414 field_14693 = sound("entity.rabbit.ambient");
    public static final class_3414 field_14696 = sound("entity.enderman.ambient");
    public static final class_3414 field_14871 = sound("entity.chicken.ambient");
    public static final class_3414 field_14815 = sound("entity.experience_orb.pickup");

    private class_3417() {
    }

    /**
     * Builds without registering; the game's SoundEvents registers each event.
     */
    private static class_3414 sound(String path) {
        return new class_3414(class_2960.method_60656(path));
    }
}
