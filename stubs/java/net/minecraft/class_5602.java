// Stand-in for Minecraft's class_5602 (model layers): the five the mod builds pets from.
package net.minecraft;

public final class class_5602 {
    public static final class_5601 field_27636 = layer("wolf");
    public static final class_5601 field_27686 = layer("cat");
    public static final class_5601 field_27619 = layer("parrot");
    public static final class_5601 field_27654 = layer("slime");
    public static final class_5601 field_27691 = layer("chicken");

    private class_5602() {
    }

    private static class_5601 layer(String entity) {
        return new class_5601(class_2960.method_60656(entity), "main");
    }
}
