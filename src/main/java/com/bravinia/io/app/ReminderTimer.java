/*
 * Timer tagged with a reminder id, which AppManager matches to cancel it.
 */
package com.bravinia.io.app;

import java.util.Timer;

class ReminderTimer extends Timer {

    public String reminderId;

    public ReminderTimer(String reminderId) {
        super();
        this.reminderId = reminderId;
    }
}
