/*
 * Singleton BinaryFunction that returns its Boolean argument unchanged and ignores the Date.
 */
package com.bravinia.io.ui.viewmodel.splash;

import app.common.BinaryFunction;

import java.util.Date;

public final class SplashDateCombiner implements BinaryFunction<Boolean, Date, Boolean> {

    public static final SplashDateCombiner INSTANCE = new SplashDateCombiner();

    private SplashDateCombiner() {
    }

    @Override
    public final Boolean apply(Boolean first, Date second) {
        return first;
    }
}
