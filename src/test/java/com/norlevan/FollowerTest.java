/*
 * Checks the pet follower's movement one client tick at a time on a flat stone floor. Before each
 * test, TestHost.placePet puts a hamster at its rest point (1.4, 64, -2.1) beside a player at
 * (0.5, 64, 0.5). PET is the mod's single follower, shared by every test, so each test ticks the
 * shared client and then reads positions through the lerped getters at tick delta 1.0.
 */
package com.norlevan;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.norlevan.config.ConfigManager;
import com.norlevan.pet.PetFollower;

import net.minecraft.class_2561;
import net.minecraft.class_2680;
import net.minecraft.class_310;
import net.minecraft.class_437;
import net.minecraft.class_638;
import net.minecraft.class_746;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class FollowerTest {
    private static final double EPSILON = 1.0E-4;
    private static class_310 client;
    private static final PetFollower PET = NorleVanClient.follower();
    private class_746 player;

    @BeforeAll
    static void boot() {
        client = TestHost.boot();
    }

    @BeforeEach
    void placePet() {
        player = TestHost.placePet(client, "hamster", "none", "");
    }

    @Test
    void appearsAtItsRestPointThenWalksAfterThePlayerNoFasterThanTheCapUntilWithin3Blocks() {
        assertPetAt(1.4, 64.0, -2.1);
        // Moving the player 10 blocks along z moves the rest point to z 7.9. The pet then covers
        // the 10-block trip in steps of at most 0.34, and 60 ticks leave it time to stop 2.2 to 3
        // blocks short without ever stepping backwards.
        player.move(0.5, 64.0, 10.5);
        double previousZ = PET.lerpedZ(1.0F);
        for (int tick = 0; tick < 60; tick++) {
            client.tick();
            double step = PET.lerpedZ(1.0F) - previousZ;
            assertTrue(step >= 0.0 && step <= 0.34 + EPSILON, "step " + step);
            previousZ = PET.lerpedZ(1.0F);
        }
        double gap = 7.9 - PET.lerpedZ(1.0F);
        assertTrue(gap > 2.2 && gap <= 3.0, "gap " + gap);
        assertEquals(1.4, PET.lerpedX(1.0F), EPSILON);
        assertEquals(0.0F, PET.lerpedYaw(1.0F), EPSILON);
    }

    @Test
    void snapsToTheRestPointBeyond18Blocks() {
        // At z 21.5 the player is about 23.6 blocks from the pet, so the pet jumps straight to the
        // new rest point, 21.5 - 2.6 = 18.9, instead of walking there.
        player.move(0.5, 64.0, 21.5);
        client.tick();
        assertPetAt(1.4, 64.0, 18.9);
    }

    @Test
    void turnsToThePlayersHeadingAtMost7DegreesATickWhenClose() {
        // The player is already within reach, so only yaw changes: the 30-degree gap closes by 7
        // degrees each tick, giving 7 and then 14, while x stays at 1.4.
        player.yaw = 30.0F;
        client.tick();
        assertEquals(7.0F, PET.lerpedYaw(1.0F), EPSILON);
        client.tick();
        assertEquals(14.0F, PET.lerpedYaw(1.0F), EPSILON);
        assertEquals(1.4, PET.lerpedX(1.0F), EPSILON);
    }

    @Test
    void easesOntoTheGroundBelowIt() {
        // A stone block under the player lifts them to y 65, so after reset the pet appears at y
        // 65 above a floor whose top is 64. Each tick then closes 40% of the remaining drop: 0.4
        // of 1.0 gives 64.6, and 0.4 of 0.6 = 0.24 gives 64.36.
        client.field_1687.setBlock(0, 64, 0, class_2680.STONE);
        player.move(0.5, 65.0, 0.5);
        player.move(0.5, 65.0, 0.5);
        PET.reset();
        client.tick();
        assertEquals(65.0, PET.lerpedY(1.0F), EPSILON);
        client.tick();
        assertEquals(64.6, PET.lerpedY(1.0F), EPSILON);
        client.tick();
        assertEquals(64.36, PET.lerpedY(1.0F), EPSILON);
    }

    @Test
    void resetsWithoutAWorldWhenHiddenOrWithNoPet() {
        class_638 world = client.field_1687;
        // The conditions are checked one at a time, in this order: no world, then hidden with
        // enabled false, then pet none. choose sets enabled back to true, so the last check turns
        // only on the missing pet.
        client.field_1687 = null;
        client.tick();
        assertFalse(PET.isPlaced());
        client.field_1687 = world;
        client.tick();
        assertTrue(PET.isPlaced());
        ConfigManager.get().enabled = false;
        client.tick();
        assertFalse(PET.isPlaced());
        TestHost.choose("none", "none", "");
        client.tick();
        assertFalse(PET.isPlaced());
    }

    @Test
    void holdsWhilePaused() {
        // Any open screen holds the follower: it stays placed at the old rest point although the
        // player has moved 10 blocks. Clearing the screen lets the next tick move it forward.
        client.method_1507(new class_437(class_2561.method_43470("Game Menu")) { });
        player.move(0.5, 64.0, 10.5);
        client.tick();
        assertTrue(PET.isPlaced());
        assertPetAt(1.4, 64.0, -2.1);
        client.method_1507(null);
        client.tick();
        assertTrue(PET.lerpedZ(1.0F) > -2.1);
    }

    private static void assertPetAt(double x, double y, double z) {
        assertEquals(x, PET.lerpedX(1.0F), EPSILON);
        assertEquals(y, PET.lerpedY(1.0F), EPSILON);
        assertEquals(z, PET.lerpedZ(1.0F), EPSILON);
    }
}
