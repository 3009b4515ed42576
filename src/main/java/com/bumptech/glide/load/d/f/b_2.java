package com.bumptech.glide.load.d.f;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.util.Preconditions;
import com.bumptech.glide.load.resource.bitmap.LazyBitmapDrawableResource;
import com.bumptech.glide.load.Options;

/**
 * An {@link e_2} that converts {@link Bitmap}s into {@link BitmapDrawable}s using
 * the given {@link android.content.res.Resources}.
 */
public class b_2 implements e_2<Bitmap, BitmapDrawable> {
    /**
     * Held for the transcoder's whole life and passed unchanged with every resource given to LazyBitmapDrawableResource.obtain.
     */
    private final Resources a;

    public b_2(@NonNull Resources resources) {
        Preconditions.checkNotNull(resources);
        this.a = resources;
    }

    @Nullable
    @Override
    public com.bumptech.glide.load.engine.Resource<BitmapDrawable> a(@NonNull com.bumptech.glide.load.engine.Resource<Bitmap> resource,
            @NonNull Options options) {
        // No conversion work happens here; the options argument is not used.
        return LazyBitmapDrawableResource.obtain(a, resource);
    }
}
