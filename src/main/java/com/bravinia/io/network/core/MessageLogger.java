package com.bravinia.io.network.core;

import androidx.annotation.NonNull;

public interface MessageLogger {

    /**
     * Both decode and encodeAll must return non-null values, as their annotations state.
     */
    @NonNull
    String decode(@NonNull String text);

    @NonNull
    Object[] encodeAll(@NonNull Object[] args);

    void flush();
}
