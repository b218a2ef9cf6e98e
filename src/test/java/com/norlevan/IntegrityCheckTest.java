/*
 * Checks the integrity pass that builds every pet and hat model and resolves their textures and
 * hat mounts. It runs once as client start triggers it and once directly, after a broken dog model
 * and an unknown player skin have been planted. restore() clears the planted player and
 * invalidates the model cache after each test, so no planted state carries into the next one.
 */
package com.norlevan;

import static org.junit.jupiter.api.Assertions.assertTrue;

import com.norlevan.pet.PetIntegrityCheck;
import com.norlevan.pet.PetModelCache;

import java.lang.reflect.Field;
import java.util.Map;

import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_5603;
import net.minecraft.class_5606;
import net.minecraft.class_5607;
import net.minecraft.class_5609;
import net.minecraft.class_630;
import net.minecraft.class_746;
import net.minecraft.class_7920;
import net.minecraft.class_8685;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class IntegrityCheckTest {
    private static class_310 client;

    @BeforeAll
    static void boot() {
        client = TestHost.boot();
    }

    @AfterEach
    void restore() {
        client.field_1724 = null;
        PetModelCache.invalidate();
    }

    @Test
    void clientStartBuildsEveryModelAndResolvesEveryTextureAndMount() {
        String log = TestHost.log(client::start);
        // The counts match the pet screen's lists: nine pets and four hats besides None.
        assertTrue(log.contains("Integrity check passed: 9 pets and 4 hats built, all hat mounts and textures resolved"), log);
    }

    @Test
    void namesAMissingTextureAndAMissingHatBone() throws ReflectiveOperationException {
        class_746 player = new class_746(0.0, 64.0, 0.0);
        // The player's skin points at an unregistered id, and the check is expected to report
        // baby_you's texture as that id.
        player.skin = new class_8685(new class_8685.Texture(class_2960.method_60656("skins/unknown")), class_7920.WIDE);
        client.field_1724 = player;
        // A dog whose head has lost the real_head bone its hat mounts on.
        class_5609 data = new class_5609();
        data.method_32111().method_32117("head", class_5606.method_32108(), class_5603.field_27701);
        // PETS is private, so reflection writes the broken model straight into the cache under the
        // key "dog:". The check then meets a head without real_head; restore() invalidates the
        // cache afterwards.
        Field pets = PetModelCache.class.getDeclaredField("PETS");
        pets.setAccessible(true);
        @SuppressWarnings("unchecked")
        Map<String, class_630> cached = (Map<String, class_630>) pets.get(null);
        cached.put("dog:", class_5607.method_32110(data, 64, 32).method_32109());

        String log = TestHost.log(() -> PetIntegrityCheck.run(client));
        assertTrue(log.contains("Integrity check found 2 problem(s)"), log);
        assertTrue(log.contains("pet 'dog' is missing hat bone 'real_head' (path head/real_head)"), log);
        assertTrue(log.contains("pet 'baby_you' references missing texture minecraft:skins/unknown"), log);
    }
}
