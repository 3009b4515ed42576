/*
 * Takes one notification key per start intent and sends it to the backend through
 * historyClearUseCase, wrapped in a NotificationHubRegistrationRequestEntity. Starts queue on the
 * IntentService's single worker thread.
 */
package com.bravinia.io.app.fcm;

import android.content.Intent;

import app.history.usecase.HistoryClearUseCase;
import app.model.request.NotificationHubRegistrationRequestEntity;

import dagger.android.DaggerIntentService;

import timber.log.Timber;

/**
 * Registers the device's notification key with the backend. DaggerIntentService injects the use
 * case in onCreate.
 */
public class RegistrationIntentService extends DaggerIntentService {
    /**
     * Extra name shared with PushMessagingService, which puts the token under it.
     */
    public static final String EXTRA_NOTIFICATION_KEY = "notification_key";

    /**
     * Set by RegistrationServiceInjector.
     */
    HistoryClearUseCase historyClearUseCase;

    public RegistrationIntentService() {
        super("RegistrationIntentService");
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        String notificationKey = intent.getStringExtra(EXTRA_NOTIFICATION_KEY);
        // Both outcomes are only logged; nothing is retried from here.
        historyClearUseCase.execute(new NotificationHubRegistrationRequestEntity(notificationKey))
                .subscribe(() -> Timber.d("Notification key registered"),
                        error -> Timber.e(error, "Notification key registration failed"));
    }
}
