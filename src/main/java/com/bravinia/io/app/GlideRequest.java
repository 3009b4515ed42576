/*
 * Narrows Glide's RequestBuilder so that each chained option call returns GlideRequest instead of
 * the base builder type, and callers can keep chaining without casts. Most methods call the
 * superclass method and cast its result. listener, transition and both load overloads instead call
 * super and return this. GlideRequests creates these builders in its as() method.
 */
package com.bravinia.io.app;

import android.content.Context;
import android.graphics.Bitmap;

import androidx.annotation.CheckResult;
import androidx.annotation.DrawableRes;
import androidx.annotation.FloatRange;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.TransitionOptions;

public class GlideRequest<TranscodeType> extends RequestBuilder<TranscodeType> implements Cloneable {
    /**
     * Package-private: instances come from GlideRequests.as, which passes the manager itself plus
     * its glide and context.
     */
    GlideRequest(@NonNull com.bumptech.glide.Glide glide, @NonNull RequestManager requestManager, @NonNull Class<TranscodeType> transcodeClass, @NonNull Context context) {
        super(glide, requestManager, transcodeClass, context);
    }

    @CheckResult
    @NonNull
    @Override
    public GlideRequest<TranscodeType> optionalCenterCrop() {
        // This raw cast throws ClassCastException if the inherited call ever returns a builder
        // that is not a GlideRequest; the other casting overrides share this behaviour.
        return (GlideRequest) super.optionalCenterCrop();
    }

    @CheckResult
    @NonNull
    @Override
    public GlideRequest<TranscodeType> optionalCenterInside() {
        return (GlideRequest) super.optionalCenterInside();
    }

    @CheckResult
    @NonNull
    @Override
    public GlideRequest<TranscodeType> optionalCircleCrop() {
        return (GlideRequest) super.optionalCircleCrop();
    }

    @CheckResult
    @NonNull
    @Override
    public GlideRequest<TranscodeType> sizeMultiplier(@FloatRange(
            from = 0.0D,
            to = 1.0D
    ) float sizeMultiplier) {
        // The annotation marks the accepted range as 0.0 to 1.0; for example, 0.5 asks Glide for
        // half the target width and height.
        return (GlideRequest) super.sizeMultiplier(sizeMultiplier);
    }

    @CheckResult
    @NonNull
    @Override
    public GlideRequest<TranscodeType> placeholder(@DrawableRes int resourceId) {
        return (GlideRequest) super.placeholder(resourceId);
    }

    @CheckResult
    @NonNull
    @Override
    public GlideRequest<TranscodeType> override(int width, int height) {
        return (GlideRequest) super.override(width, height);
    }

    @CheckResult
    @NonNull
    @Override
    public GlideRequest<TranscodeType> apply(@NonNull BaseRequestOptions<?> requestOptions) {
        return (GlideRequest) super.apply(requestOptions);
    }

    @CheckResult
    @NonNull
    @Override
    public GlideRequest<TranscodeType> listener(@Nullable com.bumptech.glide.request.RequestListener<TranscodeType> requestListener) {
        // Returns this rather than the superclass result, so the caller always gets this same
        // builder back.
        super.listener(requestListener);
        return this;
    }

    @CheckResult
    @NonNull
    @Override
    public GlideRequest<TranscodeType> priority(@NonNull com.bumptech.glide.Priority priority) {
        return (GlideRequest) super.priority(priority);
    }

    @CheckResult
    @NonNull
    @Override
    public GlideRequest<TranscodeType> diskCacheStrategy(@NonNull DiskCacheStrategy strategy) {
        return (GlideRequest) super.diskCacheStrategy(strategy);
    }

    @CheckResult
    @NonNull
    @Override
    public GlideRequest<TranscodeType> downsample(@NonNull DownsampleStrategy downsampleStrategy) {
        return (GlideRequest) super.downsample(downsampleStrategy);
    }

    @CheckResult
    @NonNull
    @Override
    public GlideRequest<TranscodeType> signature(@NonNull com.bumptech.glide.load.Key key) {
        return (GlideRequest) super.signature(key);
    }

    @CheckResult
    @NonNull
    @Override
    public <Y> GlideRequest<TranscodeType> set(@NonNull com.bumptech.glide.load.Option<Y> option, @NonNull Y value) {
        return (GlideRequest) super.set(option, value);
    }

    @CheckResult
    @NonNull
    @Override
    public GlideRequest<TranscodeType> transform(@NonNull Transformation<Bitmap> transformation) {
        return (GlideRequest) super.transform(transformation);
    }

    /**
     * Forwards the transition options to super.transition under the same name and
     * returns this.
     */
    @CheckResult
    @NonNull
    public GlideRequest<TranscodeType> transition(@NonNull TransitionOptions<?, ? super TranscodeType> transitionOptions) {
        super.transition(transitionOptions);
        return this;
    }

    @CheckResult
    @NonNull
    @Override
    public GlideRequest<TranscodeType> decode(@NonNull Class<?> type) {
        return (GlideRequest) super.decode(type);
    }

    @CheckResult
    @NonNull
    @Override
    public GlideRequest<TranscodeType> load(@Nullable Object model) {
        // The Object overload accepts any model type Glide can resolve, and like the String
        // overload below it returns this instead of a cast.
        super.load(model);
        return this;
    }

    @CheckResult
    @NonNull
    @Override
    public GlideRequest<TranscodeType> load(@Nullable String model) {
        super.load(model);
        return this;
    }

    @CheckResult
    @NonNull
    @Override
    public GlideRequest<TranscodeType> onlyRetrieveFromCache(boolean isModelCacheable) {
        return (GlideRequest) super.onlyRetrieveFromCache(isModelCacheable);
    }

    @CheckResult
    @NonNull
    @Override
    public GlideRequest<TranscodeType> skipMemoryCache(boolean retrieveOnly) {
        return (GlideRequest) super.skipMemoryCache(retrieveOnly);
    }

    @CheckResult
    @NonNull
    public GlideRequest<TranscodeType> disableAnimation() {
        // Named wrapper for the library's dontAnimate, which turns off the transition animation
        // for this request.
        return (GlideRequest) super.dontAnimate();
    }

    @CheckResult
    @Override
    public GlideRequest<TranscodeType> clone() {
        // Object-typed super.clone is cast back so the copy can keep using the GlideRequest
        // methods.
        return (GlideRequest) super.clone();
    }

    @CheckResult
    @NonNull
    public GlideRequest<TranscodeType> disableCrossFade() {
        // Calls dontAnimate, exactly as disableAnimation does, so the two methods have the same
        // effect and there is no separate cross-fade switch.
        return (GlideRequest) super.dontAnimate();
    }
}
