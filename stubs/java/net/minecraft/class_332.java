// Stand-in for Minecraft's class_332 (draw context): records the text and fills drawn, and queues special elements.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_332 {
    public final class_11246 field_59826 = new class_11246();
    /** Host side: each text drawn, as "x,y text", and each fill, as {x1, y1, x2, y2, colour}. */
    public final List<String> texts = new ArrayList<>();
    public final List<int[]> fills = new ArrayList<>();

    public void method_27534(class_327 font, class_2561 text, int centerX, int y, int color) {
        texts.add(centerX + "," + y + " " + text.getString());
    }

    public void method_25294(int x1, int y1, int x2, int y2, int color) {
        fills.add(new int[]{x1, y1, x2, y2, color});
    }
}
