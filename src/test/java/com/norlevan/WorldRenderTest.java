/*
 * Checks what the mod draws into the world buffers for a placed pet: Fred wearing the party hat
 * and named Biscuit, drawn at tick delta 1.0. Vertex and name tag positions are relative to the
 * camera, so the test adds the camera position back to compare them with world points such as the
 * rest point (1.4, 64, -2.1).
 */
package com.norlevan;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.norlevan.pet.PetFollower;

import java.util.List;

import net.minecraft.class_11659;
import net.minecraft.class_243;
import net.minecraft.class_310;
import net.minecraft.class_4588;
import net.minecraft.class_746;

import org.joml.Vector3f;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class WorldRenderTest {
    private static class_310 client;
    private static final PetFollower PET = NorleVanClient.follower();
    private class_746 player;

    @BeforeAll
    static void boot() {
        client = TestHost.boot();
        client.method_61966().tickDelta = 1.0F;
    }

    @BeforeEach
    void placePet() {
        player = TestHost.placePet(client, "fred", "party", "Biscuit");
    }

    @Test
    void drawsTheModelItsGlowLayerAtFullBrightnessTheHatOnItsHeadAndTheNameTag() {
        List<class_4588> frame = render();
        // Three buffers come in order: the model, its eyes layer and the hat. The eyes layer
        // carries the light value f000f0, while the other two carry f00000.
        assertEquals(List.of("entity_cutout norlevan:textures/entity/fred.png f00000",
                "eyes norlevan:textures/entity/fred_eyes.png f000f0",
                "entity_cutout norlevan:textures/entity/hat_party.png f00000"),
                frame.stream().map(b -> b.layer.name() + " " + b.layer.texture() + " " + Integer.toHexString(b.lights.get(0))).toList());

        // Fred is 1.5 blocks tall: the hat sits on top of his head, over the pet.
        class_243 camera = client.field_1773.method_19418().method_71156();
        // Tracks the hat's lowest vertex and its centroid, the sum of each vertex divided by the
        // vertex count. The lowest point must be at 65.5, 1.5 above the pet's feet, and the
        // centroid within 0.3 of the pet's x and z.
        float lowest = Float.MAX_VALUE;
        Vector3f middle = new Vector3f();
        for (Vector3f vertex : frame.get(2).vertices) {
            lowest = Math.min(lowest, vertex.y);
            middle.add(vertex.div(frame.get(2).vertices.size(), new Vector3f()));
        }
        assertEquals(65.5, lowest + camera.field_1351, 0.1);
        assertEquals(1.4, middle.x + camera.field_1352, 0.3);
        assertEquals(-2.1, middle.z + camera.field_1350, 0.3);

        // The last queued name tag holds the name and sits at 65.5, the same height as the base of
        // the hat.
        class_11659.NameTag tag = client.field_1773.commandQueue.nameTags.getLast();
        assertEquals("Biscuit", tag.text());
        assertEquals(new Vector3f((float) (1.4 - camera.field_1352), (float) (65.5 - camera.field_1351),
                (float) (-2.1 - camera.field_1350)).toString(), tag.position().toString());
    }

    @Test
    void nameTagOnlyWithANameAndWithin24Blocks() {
        List<class_11659.NameTag> tags = client.field_1773.commandQueue.nameTags;
        // A name of a single space counts as no name, so no tag is queued.
        TestHost.choose("fred", "party", " ");
        int before = tags.size();
        render();
        assertEquals(before, tags.size());
        TestHost.choose("fred", "party", "Biscuit");
        // At z 20 the player is about 22.1 blocks from the pet, inside the 24-block limit, so a
        // tag is queued; at z 23, about 25.1 blocks away, none is.
        player.move(0.5, 64.0, 20.0);
        player.move(0.5, 64.0, 20.0);
        render();
        assertEquals(before + 1, tags.size());
        player.move(0.5, 64.0, 23.0);
        player.move(0.5, 64.0, 23.0);
        render();
        assertEquals(before + 1, tags.size());
    }

    @Test
    void pettingReactionMovesTheModel() {
        List<Vector3f> still = render().get(0).vertices;
        PET.startPetting();
        // The reaction changes where the vertices are but not how many there are.
        List<Vector3f> petted = render().get(0).vertices;
        assertEquals(still.size(), petted.size());
        assertNotEquals(still, petted);
    }

    /**
     * Copies only the buffers this frame added, since the drawn list keeps growing across renders.
     */
    private List<class_4588> render() {
        List<class_4588> drawn = client.field_1773.worldBuffers.drawn;
        int before = drawn.size();
        client.field_1773.renderWorld(client);
        return List.copyOf(drawn.subList(before, drawn.size()));
    }
}
