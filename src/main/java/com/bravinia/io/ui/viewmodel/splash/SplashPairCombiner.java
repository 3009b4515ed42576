/*
 * Singleton Function3 that returns its pair argument unchanged and drops the Boolean and
 * AppUnlockTimeEntity, so in a zip those sources only add their timing.
 */
package com.bravinia.io.ui.viewmodel.splash;

import android.util.Pair;

import app.response.AppUnlockTimeEntity;

import io.reactivex.functions.Function3;

public final class SplashPairCombiner implements Function3<Pair<Boolean, Object>, Boolean, AppUnlockTimeEntity, Pair<Boolean, Object>> {

    public static final SplashPairCombiner INSTANCE = new SplashPairCombiner();

    private SplashPairCombiner() {
    }

    @Override
    public final Pair<Boolean, Object> apply(Pair<Boolean, Object> first, Boolean second, AppUnlockTimeEntity third) throws Exception {
        return first;
    }
}
