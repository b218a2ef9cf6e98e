/*
 * Checks petting. A dog is placed at its rest point and the player looks 0.4 above its feet.
 * Pressing use through method_1583 should then play one sound, add five heart particles and start
 * a 30-tick reaction, instead of the normal use that itemUses counts. Setup zeroes itemUses and
 * clears the played sounds and the hit result before each test.
 */
package com.norlevan;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.norlevan.config.ConfigManager;
import com.norlevan.pet.PetFollower;

import java.util.List;

import net.minecraft.class_1109;
import net.minecraft.class_239;
import net.minecraft.class_243;
import net.minecraft.class_2398;
import net.minecraft.class_310;
import net.minecraft.class_3417;
import net.minecraft.class_638;
import net.minecraft.class_746;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class PettingTest {
    private static class_310 client;
    private static final PetFollower PET = NorleVanClient.follower();
    private class_746 player;

    @BeforeAll
    static void boot() {
        client = TestHost.boot();
    }

    @BeforeEach
    void placePetAndLookAtIt() {
        player = TestHost.placePet(client, "dog", "none", "");
        client.itemUses = 0;
        client.method_1483().played.clear();
        client.field_1765 = null;
        TestHost.lookAt(player, 1.4, 64.4, -2.1);
    }

    @Test
    void useOnThePetPlaysItsSoundRaisesFiveHeartsAndCancelsTheUseFor30Ticks() {
        class_243 eye = player.method_33571();
        // The hit result is a block 3.5 blocks along the look direction. That is farther than the
        // pet, about 2.75 blocks away horizontally, so the pet takes the use.
        client.field_1765 = new class_239(class_239.class_240.BLOCK, eye.method_1019(player.method_5828(1.0F).method_1021(3.5)));
        client.method_1583();
        assertEquals(0, client.itemUses);
        assertEquals(List.of(new class_1109(class_3417.field_15042, 1.1F, 0.55F)), client.method_1483().played);
        assertEquals(5, client.field_1687.particles.size());
        for (class_638.Particle heart : client.field_1687.particles) {
            assertEquals(class_2398.field_11201, heart.type());
            assertEquals(0.06, heart.velocity().field_1351);
            assertEquals(1.4, heart.position().field_1352, 0.23);
            // Hearts are expected within 0.16 of y 64.796 (64 + 0.8075 × 0.8 + 0.15) and within
            // 0.23 of x 1.4.
            assertEquals(64.0 + 0.8075 * 0.8 + 0.15, heart.position().field_1351, 0.16);
        }
        // After 29 more ticks the reaction is still running; the 30th tick ends it.
        for (int tick = 1; tick < 30; tick++) {
            client.tick();
        }
        assertTrue(PET.isBeingPetted());
        client.tick();
        assertFalse(PET.isBeingPetted());
    }

    @Test
    void normalUseRunsOnAMissANearerTargetMidReactionWhenHiddenOrWithNoPet() {
        // Yaw 0 faces +z, away from the pet, which stands behind the player at z -2.1, so the use
        // misses it.
        player.yaw = 0.0F;
        assertUseRuns();
        TestHost.lookAt(player, 1.4, 64.4, -2.1);
        // A block one block along the look direction is nearer than the pet, so the block takes
        // the use.
        client.field_1765 = new class_239(class_239.class_240.BLOCK, player.method_33571().method_1019(player.method_5828(1.0F)));
        assertUseRuns();
        // A field_1333 hit pets the pet once, giving one sound; the next assertUseRuns press lands
        // during that reaction and runs the normal use with no new sound.
        client.field_1765 = new class_239(class_239.class_240.field_1333, player.method_33571());
        client.method_1583();
        assertEquals(1, client.method_1483().played.size());
        assertUseRuns();
        // Resetting and ticking puts the pet back, so the hidden case and then the no-pet case
        // each have a placed pet to miss.
        PET.reset();
        client.tick();
        ConfigManager.get().enabled = false;
        assertUseRuns();
        TestHost.choose("none", "none", "");
        assertUseRuns();
    }

    /**
     * Passes only when one press adds exactly one normal use and plays no sound.
     */
    private void assertUseRuns() {
        int uses = client.itemUses;
        int sounds = client.method_1483().played.size();
        client.method_1583();
        assertEquals(uses + 1, client.itemUses);
        assertEquals(sounds, client.method_1483().played.size());
    }
}
