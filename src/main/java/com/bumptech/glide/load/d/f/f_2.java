/*
 * Holds one registered transcoder with its classes; a matches when the asked source extends the
 * stored one and the stored target extends the asked one, e.g. stored Drawable to byte[] matches
 * GifDrawable to byte[].
 */
package com.bumptech.glide.load.d.f;

import androidx.annotation.NonNull;

final class f_2<Z, R> {
    private final Class<Z> a;

    final e_2<Z, R> c;
    private final Class<R> b;

    f_2(@NonNull Class<Z> fromClass, @NonNull Class<R> toClass, @NonNull e_2<Z, R> transcoder) {
        this.a = fromClass;
        this.b = toClass;
        this.c = transcoder;
    }

    public boolean a(@NonNull Class<?> fromClass, @NonNull Class<?> toClass) {
        return this.a.isAssignableFrom(fromClass) && toClass.isAssignableFrom(this.b);
    }
}
