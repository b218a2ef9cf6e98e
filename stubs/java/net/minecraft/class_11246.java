// Stand-in for Minecraft's class_11246 (GUI render state): the special elements queued in one GUI frame.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_11246 {
    public final List<class_11256> specialElements = new ArrayList<>();

    public void method_70922(class_11256 element) {
        specialElements.add(element);
    }
}
