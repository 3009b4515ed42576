package com.bravinia.io.app.fcm;

import app.history.usecase.HistoryClearUseCase;

import c.b_2;

public abstract class RegistrationServiceInjector implements b_2<RegistrationIntentService> {

    /**
     * Assigns the field directly, so historyClearUseCase must stay visible within this package.
     */
    public static void injectMembers(RegistrationIntentService instance, HistoryClearUseCase historyClearUseCase) {
        instance.historyClearUseCase = historyClearUseCase;
    }
}
