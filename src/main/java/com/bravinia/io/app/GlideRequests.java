/*
 * Extends Glide's RequestManager so that as, load(String), asBitmap and asDrawable give back
 * GlideRequest builders. Any RequestOptions set on the manager are converted to
 * GlideRequestOptions before the superclass stores them.
 */
package com.bravinia.io.app;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.manager.RequestManagerTreeNode;
import com.bumptech.glide.RequestManager;

public class GlideRequests extends RequestManager {
    public GlideRequests(@NonNull com.bumptech.glide.Glide glide, @NonNull com.bumptech.glide.manager.Lifecycle requestTracker, @NonNull RequestManagerTreeNode treeNode, @NonNull Context context) {
        super(glide, requestTracker, treeNode, context);
    }

    @CheckResult
    @NonNull
    @Override
    public <ResourceType> GlideRequest<ResourceType> as(@NonNull Class<ResourceType> resourceClass) {
        // Makes a new builder on each call, bound to this manager and to its glide and context, so
        // requests from one call never share state with those from another.
        return new GlideRequest<>(this.glide, this, resourceClass, this.context);
    }

    @CheckResult
    @NonNull
    public GlideRequest<Drawable> load(@Nullable String model) {
        // Not marked @Override; the cast assumes the inherited load produced a GlideRequest, and
        // throws ClassCastException otherwise.
        return (GlideRequest) super.load(model);
    }

    @Override
    protected void setRequestOptions(@NonNull com.bumptech.glide.request.RequestOptions options) {
        // Plain options are wrapped in the app's own options type
        if (!(options instanceof GlideRequestOptions)) {
            // Options that are already GlideRequestOptions pass through as they are, so repeated
            // calls do not wrap a wrapper.
            options = (new GlideRequestOptions()).apply(options);
        }

        super.setRequestOptions(options);
    }

    @CheckResult
    @NonNull
    @Override
    public GlideRequest<Bitmap> asBitmap() {
        return (GlideRequest) super.asBitmap();
    }

    @CheckResult
    @NonNull
    @Override
    public GlideRequest<Drawable> asDrawable() {
        return (GlideRequest) super.asDrawable();
    }

}
