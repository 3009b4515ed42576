package com.bravinia.io.network.core;

import androidx.annotation.NonNull;

public interface MessageLogger {

    /**
     * Both sanitize methods must return non-null values, as their annotations state.
     */
    @NonNull
    String sanitize(@NonNull String text);

    @NonNull
    Object[] sanitizeAll(@NonNull Object[] args);

    void flush();
}
