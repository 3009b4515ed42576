/*
 * Timer task that, when its ReminderTimer fires, logs a debug line with the reminder id unless
 * MainThreadHelper reports the settings fragment as the current screen; it runs on the timer's own
 * background thread.
 */
package com.bravinia.io.app;

import app.support.MainThreadHelper;
import app.fragment.settings.SettingsFragment;

import java.util.TimerTask;

import logging.core.Logger;

final class TimeoutTask extends TimerTask {

    final ReminderTimer timer;

    TimeoutTask(ReminderTimer timer) {
        this.timer = timer;
    }

    @Override
    public void run () {
        String currentScreen = MainThreadHelper.getCurrentScreen();
        // getCurrentScreen must be non-null here, because equals is called on it.
        if (!currentScreen.equals(SettingsFragment.class.getName())) {
            Logger.logDebug("Play TimeoutTimer for id = %s:    ---> Timeout sound", timer.reminderId);
        }
    }
}
