/*
 * Static entry points that return Glide's request manager for a context or fragment, cast to
 * GlideRequests; the cast fails with ClassCastException if Glide returns another type.
 */
package com.bravinia.io.app;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

public abstract class GlideHelper {
    @NonNull
    public static GlideRequests with(@NonNull Context context) {
        return (GlideRequests) com.bumptech.glide.Glide.with(context);
    }

    @NonNull
    public static GlideRequests with(@NonNull Fragment fragment) {
        return (GlideRequests) com.bumptech.glide.Glide.with(fragment);
    }
}
