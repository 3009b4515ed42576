package com.bravinia.io.app;

import android.content.Context;

import com.bumptech.glide.module.AppGlideModule;

/** The default Glide module for the application. */
public class CovrGlideModule extends AppGlideModule {
    /**
     * The builder is left untouched, so Glide keeps its defaults.
     */
    @Override
    public void applyOptions(Context context, com.bumptech.glide.GlideBuilder builder) {
    }
}
