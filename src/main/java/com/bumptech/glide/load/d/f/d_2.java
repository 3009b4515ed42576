package com.bumptech.glide.load.d.f;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.load.k_2;

import java.nio.ByteBuffer;

/** An {@link e_2} that transcodes animated drawables to byte array data. */
public class d_2 implements e_2<com.bumptech.glide.load.d.e.f_2, byte[]> {
    @Nullable
    @Override
    public com.bumptech.glide.load.b.Z<byte[]> a(
            @NonNull com.bumptech.glide.load.b.Z<com.bumptech.glide.load.d.e.f_2> toTranscode,
            @NonNull k_2 options) {
        // Only the buffer from gifData.b() is used; the options argument is ignored.
        com.bumptech.glide.load.d.e.f_2 gifData = toTranscode.get();
        ByteBuffer byteBuffer = gifData.b();
        // The returned bytes come from byteBuffer, not from any decoded frames.
        return new com.bumptech.glide.load.d.b.c_2(com.bumptech.glide.h.c_2.a(byteBuffer));
    }
}
