/*
 * Checks that every non-"none" pet and hat in the registry can be built and textured, and writes
 * the results to the game log. run() goes through all pets and then all hats, getting each model
 * from PetModelCache. For every model that builds, it checks the texture against the client's
 * resources, and for pets it also walks the hat-mount bone path. Every problem is added to one
 * shared list so a single run reports them all, instead of stopping at the first.
 */
package com.norlevan.pet;

import com.norlevan.NorleVanClient;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_630;

/**
 * Self-check that every pet and hat in the registry actually resolves —
 * builds a model, has its texture on the client, and (for pets) a hat mount that
 * exists in the model. Results are written to the game log.
 */
public final class PetIntegrityCheck {
    private PetIntegrityCheck() {
    }

    /**
     * A single log line at info level is written only when the list stays empty; otherwise a
     * warning with the problem count comes first, then one warning per problem.
     */
    public static void run(class_310 client) {
        List<String> problems = new ArrayList<>();
        int petsBuilt = 0;
        int hatsBuilt = 0;

        for (PetType pet : PetType.values()) {
            if (pet.isNone()) {
                continue;
            }
            // "None" entries were skipped above, so a null here means the cache could not produce
            // a model. The pet then gets no texture or mount checks and is left out of petsBuilt.
            class_630 root = PetModelCache.pet(pet);
            if (root == null) {
                problems.add("pet '" + pet.id() + "' has no model");
                continue;
            }
            checkTexture(client, pet.texture(), "pet '" + pet.id() + "'", problems);
            // The emissive layer is optional, so its texture is only checked when the pet supplies
            // one.
            class_2960 emissive = pet.emissiveTexture();
            if (emissive != null) {
                checkTexture(client, emissive, "pet '" + pet.id() + "' emissive layer", problems);
            }
            // petsBuilt counts pets whose model built, even when a texture or mount problem was
            // recorded for them.
            checkHatMount(pet, root, problems);
            petsBuilt++;
        }

        for (HatType hat : HatType.values()) {
            if (hat.isNone()) {
                continue;
            }
            // Hats get only the model and texture checks; mounting is checked from the pet's side.
            if (PetModelCache.hat(hat) == null) {
                problems.add("hat '" + hat.id() + "' has no model");
                continue;
            }
            checkTexture(client, hat.texture(), "hat '" + hat.id() + "'", problems);
            hatsBuilt++;
        }

        if (problems.isEmpty()) {
            NorleVanClient.LOGGER.info(
                    "Integrity check passed: {} pets and {} hats built, all hat mounts and textures resolved",
                    petsBuilt, hatsBuilt);
        } else {
            NorleVanClient.LOGGER.warn("Integrity check found {} problem(s):", problems.size());
            for (String problem : problems) {
                NorleVanClient.LOGGER.warn("  - {}", problem);
            }
        }
    }

    /**
     * Walks headPath from the root, one child at a time, and stops at the first bone the current
     * part lacks. For example, the path [body, head] with no "head" under "body" gives "missing
     * hat bone 'head' (path body/head)". An empty path never enters the loop and records nothing.
     */
    private static void checkHatMount(PetType pet, class_630 root, List<String> problems) {
        PetType.HatMount mount = pet.hatMount();
        if (mount == null) {
            problems.add("pet '" + pet.id() + "' has no hat mount");
            return;
        }
        class_630 current = root;
        for (String bone : mount.headPath()) {
            if (!current.method_41919(bone)) {
                problems.add("pet '" + pet.id() + "' is missing hat bone '" + bone + "'"
                        + " (path " + String.join("/", mount.headPath()) + ")");
                return;
            }
            current = current.method_32086(bone);
        }
    }

    /**
     * The owner text starts the message, so an emissive failure reads "pet 'x' emissive layer
     * references missing texture ..." in the log.
     */
    private static void checkTexture(class_310 client, class_2960 texture, String owner, List<String> problems) {
        if (client.method_1478().method_14486(texture).isEmpty()) {
            problems.add(owner + " references missing texture " + texture);
        }
    }
}
