// Stand-in for Minecraft's class_442 (title screen): its init builds the main menu buttons.
package net.minecraft;

public class class_442 extends class_437 {
    public class_442() {
        super(class_2561.method_43470("Title"));
    }

    @Override
    protected void method_25426() {
        int x = field_22789 / 2 - 100;
        int y = field_22790 / 4 + 48;
        method_37063(button("menu.singleplayer", x, y, 200));
        method_37063(button("menu.multiplayer", x, y + 24, 200));
        method_37063(button("menu.online", x, y + 48, 200));
        method_37063(button("menu.options", x, y + 84, 98));
        method_37063(button("menu.quit", x + 102, y + 84, 98));
        // Fixed width, empty action; the game's link fits its text and opens the credits screen.
        method_37063(class_4185.method_46430(class_2561.translatable("title.credits"), button -> { })
                .method_46434(field_22789 - 120, field_22790 - 10, 118, 10).method_46431());
    }

    private static class_4185 button(String key, int x, int y, int width) {
        return class_4185.method_46430(class_2561.translatable(key), button -> { })
                .method_46434(x, y, width, 20).method_46431();
    }
}
