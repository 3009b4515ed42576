package com.bravinia.io.app;

import android.content.Context;

import com.bumptech.glide.d.a_2;

/** The default Glide module for the application. */
public class CovrGlideModule extends a_2 {
    /**
     * The builder is left untouched, so Glide keeps its defaults.
     */
    @Override
    public void a(Context context, com.bumptech.glide.f_2 builder) {
    }
}
