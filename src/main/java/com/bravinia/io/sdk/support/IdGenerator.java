/*
 * Device ids come from hashing the joined build fields into a name-based UUID, so equal fields
 * always give an equal id, and generateId makes the same call. generateIdString builds a readable
 * label instead, and generate returns a random UUID.
 */
package com.bravinia.io.sdk.support;

import android.os.Build;

import java.nio.charset.StandardCharsets;
import java.util.UUID;

/**
 * Device and request ids. getId and generateId are derived from the device's build fields, so they
 * stay the same across restarts (the PIN store is named by getId); generate is fresh per call.
 */
public abstract class IdGenerator {

    public static UUID getId() {
        String device = Build.MANUFACTURER + Build.MODEL + Build.DEVICE + Build.BOARD + Build.BRAND;
        // nameUUIDFromBytes makes a version 3 UUID from the UTF-8 bytes; the fields are joined
        // with no separators.
        return UUID.nameUUIDFromBytes(device.getBytes(StandardCharsets.UTF_8));
    }

    public static UUID generateId() {
        return getId();
    }

    public static String generateIdString() {
        return Build.MANUFACTURER + " " + Build.MODEL + " (Android " + Build.VERSION.RELEASE + ")";
    }

    public static UUID generate() {
        return UUID.randomUUID();
    }
}
