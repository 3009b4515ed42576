package com.bravinia.io.app;

import android.content.Context;
import android.graphics.Bitmap;

import androidx.annotation.CheckResult;
import androidx.annotation.DrawableRes;
import androidx.annotation.FloatRange;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.f.a_2;
import com.bumptech.glide.load.b.C;
import com.bumptech.glide.load.d.a.w;
import com.bumptech.glide.load.o;
import com.bumptech.glide.s;
import com.bumptech.glide.u;
import com.bumptech.glide.v;

/**
 * Every override narrows the return type to GlideRequest so chained calls keep this class's
 * methods; a cast throws ClassCastException if the superclass call returns another type.
 */
public class GlideRequest<TranscodeType> extends s<TranscodeType> implements Cloneable {
    GlideRequest(@NonNull com.bumptech.glide.d_2 glide, @NonNull u requestManager, @NonNull Class<TranscodeType> transcodeClass, @NonNull Context context) {
        super(glide, requestManager, transcodeClass, context);
    }

    /**
     * CheckResult makes lint warn when the returned request is ignored, as on every builder method
     * here.
     */
    @CheckResult
    @NonNull
    @Override
    public GlideRequest<TranscodeType> I() {
        return (GlideRequest) super.I();
    }

    @CheckResult
    @NonNull
    @Override
    public GlideRequest<TranscodeType> J() {
        return (GlideRequest) super.J();
    }

    @CheckResult
    @NonNull
    @Override
    public GlideRequest<TranscodeType> K() {
        return (GlideRequest) super.K();
    }

    /**
     * The FloatRange annotation only lets lint flag values outside 0.0 to 1.0; nothing here checks
     * the value at runtime.
     */
    @CheckResult
    @NonNull
    @Override
    public GlideRequest<TranscodeType> a(@FloatRange(
            from = 0.0D,
            to = 1.0D
    ) float sizeMultiplier) {
        return (GlideRequest) super.a(sizeMultiplier);
    }

    @CheckResult
    @NonNull
    @Override
    public GlideRequest<TranscodeType> a(@DrawableRes int resourceId) {
        return (GlideRequest) super.a(resourceId);
    }

    @CheckResult
    @NonNull
    @Override
    public GlideRequest<TranscodeType> a(int width, int height) {
        return (GlideRequest) super.a(width, height);
    }

    @CheckResult
    @NonNull
    @Override
    public GlideRequest<TranscodeType> a(@NonNull a_2<?> requestOptions) {
        return (GlideRequest) super.a(requestOptions);
    }

    @CheckResult
    @NonNull
    @Override
    public GlideRequest<TranscodeType> a(@Nullable com.bumptech.glide.f.f_2<TranscodeType> requestListener) {
        // Unlike most overrides, this drops the superclass result and returns this, so no cast is
        // needed.
        super.a(requestListener);
        return this;
    }

    @CheckResult
    @NonNull
    @Override
    public GlideRequest<TranscodeType> a(@NonNull com.bumptech.glide.j_2 priority) {
        return (GlideRequest) super.a(priority);
    }

    @CheckResult
    @NonNull
    @Override
    public GlideRequest<TranscodeType> a(@NonNull C strategy) {
        return (GlideRequest) super.a(strategy);
    }

    @CheckResult
    @NonNull
    @Override
    public GlideRequest<TranscodeType> a(@NonNull w downsampleStrategy) {
        return (GlideRequest) super.a(downsampleStrategy);
    }

    @CheckResult
    @NonNull
    @Override
    public GlideRequest<TranscodeType> a(@NonNull com.bumptech.glide.load.g_2 key) {
        return (GlideRequest) super.a(key);
    }

    @CheckResult
    @NonNull
    @Override
    public <Y> GlideRequest<TranscodeType> a(@NonNull com.bumptech.glide.load.j_2<Y> option, @NonNull Y value) {
        return (GlideRequest) super.a(option, value);
    }

    @CheckResult
    @NonNull
    @Override
    public GlideRequest<TranscodeType> a(@NonNull o<Bitmap> transformation) {
        return (GlideRequest) super.a(transformation);
    }

    /**
     * Not an override: it forwards the transition options to super.a under a readable name and
     * returns this.
     */
    @CheckResult
    @NonNull
    public GlideRequest<TranscodeType> transition(@NonNull v<?, ? super TranscodeType> transitionOptions) {
        super.a(transitionOptions);
        return this;
    }

    @CheckResult
    @NonNull
    @Override
    public GlideRequest<TranscodeType> a(@NonNull Class<?> type) {
        return (GlideRequest) super.a(type);
    }

    @CheckResult
    @NonNull
    @Override
    public GlideRequest<TranscodeType> a(@Nullable Object model) {
        // Same pattern as the listener overload: a null model is accepted and this is returned.
        super.a(model);
        return this;
    }

    @CheckResult
    @NonNull
    @Override
    public GlideRequest<TranscodeType> a(@Nullable String model) {
        super.a(model);
        return this;
    }

    @CheckResult
    @NonNull
    @Override
    public GlideRequest<TranscodeType> a(boolean isModelCacheable) {
        return (GlideRequest) super.a(isModelCacheable);
    }

    @CheckResult
    @NonNull
    @Override
    public GlideRequest<TranscodeType> b(boolean retrieveOnly) {
        return (GlideRequest) super.b(retrieveOnly);
    }

    @CheckResult
    @NonNull
    public GlideRequest<TranscodeType> disableAnimation() {
        return (GlideRequest) super.c();
    }

    /**
     * Unlike the other methods it has no NonNull annotation; the cast keeps the GlideRequest type
     * for further chaining.
     */
    @CheckResult
    @Override
    public GlideRequest<TranscodeType> clone() {
        return (GlideRequest) super.clone();
    }

    @CheckResult
    @NonNull
    public GlideRequest<TranscodeType> disableCrossFade() {
        return (GlideRequest) super.d();
    }
}
