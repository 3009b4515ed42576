package com.bravinia.io.app;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.c.r;
import com.bumptech.glide.u;

public class GlideRequests extends u {
    public GlideRequests(@NonNull com.bumptech.glide.d_2 glide, @NonNull com.bumptech.glide.c.j_2 requestTracker, @NonNull r treeNode, @NonNull Context context) {
        super(glide, requestTracker, treeNode, context);
    }

    /**
     * Passes this instance in as the request's requestManager, so each request built here is bound
     * to this manager.
     */
    @CheckResult
    @NonNull
    @Override
    public <ResourceType> GlideRequest<ResourceType> a(@NonNull Class<ResourceType> resourceClass) {
        return new GlideRequest<>(this.d, this, resourceClass, this.e);
    }

    /**
     * The Nullable annotation allows a null model; the cast keeps the result typed as GlideRequest
     * for chaining.
     */
    @CheckResult
    @NonNull
    public GlideRequest<Drawable> loadString(@Nullable String model) {
        return (GlideRequest) super.a(model);
    }

    /**
     * The instanceof test leaves options that are already GlideRequestOptions unchanged, so they
     * are never wrapped twice.
     */
    @Override
    protected void a(@NonNull com.bumptech.glide.f.g_2 options) {
        // Plain options are wrapped in the app's own options type
        if (!(options instanceof GlideRequestOptions)) {
            options = (new GlideRequestOptions()).a(options);
        }

        super.a((com.bumptech.glide.f.g_2) options);
    }

    @CheckResult
    @NonNull
    @Override
    public GlideRequest<Bitmap> b() {
        return (GlideRequest) super.b();
    }

    @CheckResult
    @NonNull
    @Override
    public GlideRequest<Drawable> c() {
        return (GlideRequest) super.c();
    }

}
