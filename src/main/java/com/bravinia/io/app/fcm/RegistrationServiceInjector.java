/*
 * Dagger member injector for RegistrationIntentService: the static injectMembers puts the supplied
 * HistoryClearUseCase into the service's field.
 */
package com.bravinia.io.app.fcm;

import app.history.usecase.HistoryClearUseCase;

import dagger.MembersInjector;

public abstract class RegistrationServiceInjector implements MembersInjector<RegistrationIntentService> {

    public static void injectMembers(RegistrationIntentService instance, HistoryClearUseCase historyClearUseCase) {
        instance.historyClearUseCase = historyClearUseCase;
    }
}
