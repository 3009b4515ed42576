package com.bravinia.io.ui.viewmodel.splash;

import app.common.BinaryFunction;

/**
 * Keeps the first value as a Boolean and ignores the second.
 */
public final class SplashDateCombiner implements BinaryFunction {

    public static final SplashDateCombiner INSTANCE = new SplashDateCombiner();

    private SplashDateCombiner() {
    }

    @Override
    public final Object apply(Object first, Object second) {
        // Throws ClassCastException if the first value is not a Boolean.
        Boolean value = (Boolean) first;
        return value;
    }
}
