// Stand-in for Minecraft's class_4597 (vertex consumer provider); class_4598 records a buffer per request
// and, when flushed, keeps them in the order drawn.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public interface class_4597 {
    class_4588 method_73477(class_1921 layer);

    class class_4598 implements class_4597 {
        private final List<class_4588> pending = new ArrayList<>();
        /** Host side: every buffer flushed so far. */
        public final List<class_4588> drawn = new ArrayList<>();

        @Override
        public class_4588 method_73477(class_1921 layer) {
            class_4588 buffer = new class_4588(layer);
            pending.add(buffer);
            return buffer;
        }

        public void method_22993() {
            drawn.addAll(pending);
            pending.clear();
        }
    }
}
