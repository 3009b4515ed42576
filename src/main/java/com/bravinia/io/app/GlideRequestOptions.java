package com.bravinia.io.app;

import android.graphics.Bitmap;

import androidx.annotation.CheckResult;
import androidx.annotation.DrawableRes;
import androidx.annotation.FloatRange;
import androidx.annotation.NonNull;

import com.bumptech.glide.f.a_2;
import com.bumptech.glide.load.b.C;
import com.bumptech.glide.load.d.a.w;
import com.bumptech.glide.load.o;

/**
 * The default Glide extension with options.
 */

public final class GlideRequestOptions extends com.bumptech.glide.f.g_2 implements Cloneable {
    /**
     * Every override narrows the return type so chained calls keep GlideRequestOptions.
     */
    @Override
    @NonNull
    public GlideRequestOptions H() {
        // Returns this after the super call, without a cast.
        super.H();
        return this;
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequestOptions I() {
        // The cast holds only while the super call returns an object whose runtime class is
        // GlideRequestOptions.
        return (GlideRequestOptions) super.I();
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequestOptions J() {
        return (GlideRequestOptions) super.J();
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequestOptions K() {
        return (GlideRequestOptions) super.K();
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequestOptions a(@FloatRange(from = 0.0d, to = 1.0d) float value) {
        // Value must lie between 0.0 and 1.0 inclusive.
        return (GlideRequestOptions) super.a(value);
    }

    @Override
    @CheckResult
    public GlideRequestOptions clone() {
        // Object.clone keeps the runtime class, so this cast holds.
        return (GlideRequestOptions) super.clone();
    }

    @Override
    @NonNull
    public GlideRequestOptions a() {
        return (GlideRequestOptions) super.a();
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequestOptions a(@DrawableRes int res) {
        // Expects a drawable resource id.
        return (GlideRequestOptions) super.a(res);
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequestOptions a(int width, int height) {
        // Width and height pass through unchanged.
        return (GlideRequestOptions) super.a(width, height);
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequestOptions a(@NonNull a_2<?> other) {
        // Accepts options of any subclass; the result is still cast to this type.
        return (GlideRequestOptions) super.a(other);
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequestOptions a(@NonNull com.bumptech.glide.j_2 priority) {
        return (GlideRequestOptions) super.a(priority);
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequestOptions a(@NonNull C strategy) {
        return (GlideRequestOptions) super.a(strategy);
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequestOptions a(@NonNull w strategy) {
        return (GlideRequestOptions) super.a(strategy);
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequestOptions a(@NonNull com.bumptech.glide.load.g_2 key) {
        return (GlideRequestOptions) super.a(key);
    }

    @Override
    @CheckResult
    @NonNull
    public <Y> GlideRequestOptions a(@NonNull com.bumptech.glide.load.j_2<Y> option, @NonNull Y value) {
        // The value type must match the option's type parameter Y.
        return (GlideRequestOptions) super.a(option, value);
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequestOptions a(@NonNull o<Bitmap> transformation) {
        // Takes a Bitmap transformation only.
        return (GlideRequestOptions) super.a(transformation);
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequestOptions a(@NonNull Class<?> clazz) {
        return (GlideRequestOptions) super.a(clazz);
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequestOptions a(boolean enabled) {
        return (GlideRequestOptions) super.a(enabled);
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequestOptions b(boolean enabled) {
        // Returns the object from the super call, cast; same rule as the other setters.
        return (GlideRequestOptions) super.b(enabled);
    }
}
