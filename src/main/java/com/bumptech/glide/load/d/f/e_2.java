package com.bumptech.glide.load.d.f;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.load.Options;

/**
 * An interface for converting one type of resource to another.
 *
 * @param <Z> The type of resource to transcode from.
 * @param <R> The type of resource to transcode to.
 */
public interface e_2<Z, R> {
    /**
     * Converts a resource of one type to a resource of another type or returns null if no conversion
     * is possible.
     *
     * @param toTranscode The resource to convert.
     * @param options The options to apply to the conversion.
     */
    @Nullable
    com.bumptech.glide.load.engine.Resource<R> a(@NonNull com.bumptech.glide.load.engine.Resource<Z> toTranscode, @NonNull Options options);
}
