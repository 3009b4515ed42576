/*
 * Returns the resource it is given as is; g_2 hands out its single instance whenever the source
 * already is the target type.
 */
package com.bumptech.glide.load.d.f;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.load.Options;

/** Default transcoder for transcoding resources into resources of the same type. */
public class h_2<Z> implements e_2<Z, Z> {
    /**
     * One shared instance serves every type; the unchecked cast holds because a returns its input
     * unchanged.
     */
    private static final h_2<?> a = new h_2<>();

    @SuppressWarnings("unchecked")
    public static <Z> e_2<Z, Z> a() {
        return (e_2<Z, Z>) a;
    }

    @Nullable
    @Override
    public com.bumptech.glide.load.engine.Resource<Z> a(@NonNull com.bumptech.glide.load.engine.Resource<Z> toTranscode,
            @NonNull Options options) {
        return toTranscode;
    }
}
