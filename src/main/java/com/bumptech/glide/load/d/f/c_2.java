package com.bumptech.glide.load.d.f;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.load.Options;

/**
 * An {@link e_2} that converts {@link Drawable}s to byte arrays using
 * one of two delegate {@link e_2}s depending on the type of the given {@link Drawable}.
 */
public final class c_2 implements e_2<Drawable, byte[]> {
    /**
     * Passed only on the BitmapDrawable path, together with that drawable's Bitmap.
     */
    private final com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool a;
    private final e_2<Bitmap, byte[]> b;
    private final e_2<com.bumptech.glide.load.resource.gif.GifDrawable, byte[]> c;

    /**
     * Constructor for c_2.
     *
     * @param bitmapPool Used to convert {@link BitmapDrawable}s to {@link Bitmap}s.
     * @param bitmapBytesTranscoder Transcoder for {@link BitmapDrawable}s contents.
     * @param gifDrawableBytesTranscoder Transcoder for animated drawable contents.
     */
    public c_2(
            @NonNull com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool bitmapPool,
            @NonNull e_2<Bitmap, byte[]> bitmapBytesTranscoder,
            @NonNull e_2<com.bumptech.glide.load.resource.gif.GifDrawable, byte[]> gifDrawableBytesTranscoder) {
        this.a = bitmapPool;
        this.b = bitmapBytesTranscoder;
        this.c = gifDrawableBytesTranscoder;
    }

    @Nullable
    @Override
    @SuppressWarnings("unchecked")
    public com.bumptech.glide.load.engine.Resource<byte[]> a(@NonNull com.bumptech.glide.load.engine.Resource<Drawable> toTranscode,
            @NonNull Options options) {
        // Read once, so both instanceof checks test the same drawable.
        Drawable drawable = toTranscode.get();
        if (drawable instanceof BitmapDrawable) {
            // Only the drawable's Bitmap goes on; the incoming resource itself is not passed to b.
            return b.a(com.bumptech.glide.load.resource.bitmap.BitmapResource.obtain(((BitmapDrawable) drawable).getBitmap(), a), options);
        } else if (drawable instanceof com.bumptech.glide.load.resource.gif.GifDrawable) {
            // The same resource object goes to c, retyped by the cast helper below rather than
            // copied.
            return c.a(a(toTranscode), options);
        } else {
            // Any other Drawable type gives null, which the e_2 contract allows when no conversion
            // is possible.
            return null;
        }
    }

    /**
     * Unchecked cast through the raw type. It holds only because the caller has already checked
     * that the drawable is a GifDrawable.
     */
    @SuppressWarnings("unchecked")
    @NonNull
    private static com.bumptech.glide.load.engine.Resource<com.bumptech.glide.load.resource.gif.GifDrawable> a(
            @NonNull com.bumptech.glide.load.engine.Resource<Drawable> toTranscode) {
        return (com.bumptech.glide.load.engine.Resource<com.bumptech.glide.load.resource.gif.GifDrawable>) (com.bumptech.glide.load.engine.Resource) toTranscode;
    }
}
