// Stand-in for Minecraft's class_638 (client world): block states by position, light, a random source,
// and a record of the particles added.
package net.minecraft;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class class_638 {
    public final class_5819 field_9229 = new class_5819(0L);
    public int skyLight = 15;
    public int blockLight;
    public final List<Particle> particles = new ArrayList<>();
    private final Map<class_2338, class_2680> blocks = new HashMap<>();

    public class_2680 method_8320(class_2338 pos) {
        return blocks.getOrDefault(pos, class_2680.AIR);
    }

    /** Host side. */
    public void setBlock(int x, int y, int z, class_2680 state) {
        blocks.put(new class_2338(x, y, z), state);
    }

    public void method_8406(class_2960 particle, double x, double y, double z, double vx, double vy, double vz) {
        particles.add(new Particle(particle, new class_243(x, y, z), new class_243(vx, vy, vz)));
    }

    public record Particle(class_2960 type, class_243 position, class_243 velocity) {
    }
}
