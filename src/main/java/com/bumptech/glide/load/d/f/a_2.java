/*
 * Transcodes a bitmap resource into bytes by compressing it with a fixed format and quality into
 * an in-memory stream, then wraps the bytes as a new resource.
 */
package com.bumptech.glide.load.d.f;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.load.Options;

import java.io.ByteArrayOutputStream;

/**
 * An {@link e_2} that converts Bitmaps into byte arrays using
 * {@link android.graphics.Bitmap#compress(android.graphics.Bitmap.CompressFormat, int,
 * java.io.OutputStream)}.
 */
public class a_2 implements e_2<Bitmap, byte[]> {
    private final Bitmap.CompressFormat a;
    private final int b;

    public a_2() {
        // Without arguments it compresses to JPEG at quality 100, the top of the 0 to 100 range
        // that Bitmap.compress takes.
        this(Bitmap.CompressFormat.JPEG, 100);
    }

    public a_2(@NonNull Bitmap.CompressFormat compressFormat, int quality) {
        this.a = compressFormat;
        this.b = quality;
    }

    @Nullable
    @Override
    public com.bumptech.glide.load.engine.Resource<byte[]> a(@NonNull com.bumptech.glide.load.engine.Resource<Bitmap> resource,
            @NonNull Options options) {
        ByteArrayOutputStream os = new ByteArrayOutputStream();
        resource.get().compress(a, b, os);
        // The source bitmap resource is recycled right after compressing, so callers must not use
        // it afterwards.
        resource.recycle();
        return new com.bumptech.glide.load.resource.bytes.BytesResource(os.toByteArray());
    }
}
