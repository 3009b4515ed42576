/*
 * Registry of transcoders looked up by source and target class. The two-argument a returns the
 * shared identity transcoder when the source already is the target type, and otherwise the first
 * registered entry whose classes match; the three-argument a appends an entry; b reports which
 * target classes can be reached. All methods synchronize on the registry, so registration and
 * lookup from different threads do not interleave.
 */
package com.bumptech.glide.load.d.f;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;

/**
 * Contains a set of {@link e_2}s that allow us transform a given {@link
 * Class} into a resource of one type into a {@link Class} resource of another type.
 */
public class g_2 {
    private final List<f_2<?, ?>> a = new ArrayList<>();

    @NonNull
    @SuppressWarnings("unchecked")
    public synchronized <Z, R> e_2<Z, R> a(
            @NonNull Class<Z> resourceClass, @NonNull Class<R> transcodedClass) {
        // E.g. asking for Bitmap to Object returns the h_2 identity transcoder without checking
        // registrations, because a Bitmap already is an Object.
        if (transcodedClass.isAssignableFrom(resourceClass)) {
            return (e_2<Z, R>) h_2.a();
        }
        // Entries are checked in registration order and the first match wins; with no match, an
        // IllegalArgumentException names both classes.
        for (f_2<?, ?> entry : a) {
            if (entry.a(resourceClass, transcodedClass)) {
                return (e_2<Z, R>) entry.c;
            }
        }
        throw new IllegalArgumentException(
                "No transcoder registered to transcode from "
                        + resourceClass
                        + " to "
                        + transcodedClass);
    }

    public synchronized <Z, R> void a(
            @NonNull Class<Z> decodedClass,
            @NonNull Class<R> transcodedClass,
            @NonNull e_2<Z, R> transcoder) {
        a.add(new f_2<>(decodedClass, transcodedClass, transcoder));
    }

    /**
     * Adds transcodeClass once per matching entry, so when nothing matches the result is an empty
     * list rather than an exception.
     */
    @NonNull
    public synchronized <Z, R> List<Class<R>> b(
            @NonNull Class<Z> resourceClass, @NonNull Class<R> transcodeClass) {
        List<Class<R>> transcodeClasses = new ArrayList<>();
        if (transcodeClass.isAssignableFrom(resourceClass)) {
            transcodeClasses.add(transcodeClass);
            return transcodeClasses;
        }

        for (f_2<?, ?> entry : a) {
            if (entry.a(resourceClass, transcodeClass)) {
                transcodeClasses.add(transcodeClass);
            }
        }
        return transcodeClasses;
    }
}
