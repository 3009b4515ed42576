/*
 * Checks the pending-request badge without a server. It initialises AppManager on a plain
 * Robolectric Application and registers reminders for two freshly built requests. It then asks for
 * a badge update and reads back the notification posted under id 512 to compare its text.
 * Reminders are cleared before they are added and after the test, so their timers do not carry
 * over between tests.
 */
package com.bravinia.io.app;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;

import app.model.AppStatus;
import app.model.CompanyEntity;
import app.model.RequestEntity;
import app.model.Transaction2;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.Arrays;

/**
 * The badge counts the pending requests and is shown as a silent notification. Needs no server.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BadgeNotificationTest {

    private static Transaction2 request(String id) {
        // Only the id differs between calls, so each call yields a distinct request from an
        // otherwise identical active company.
        CompanyEntity company = new CompanyEntity("c" + id, "shop", null, 0L, "company" + id, "Shop", "Shop Ltd",
                null, null, null, true, true, AppStatus.ACTIVE);
        // Valid for an hour from now, so the reminder timer does not fire during the test.
        long now = System.currentTimeMillis();
        return new Transaction2(id, company, null, null, null, now + 3_600_000L, now, AppStatus.ACTIVE, null, null, now, now,
                null, null, null, null, new RequestEntity("Sign in", "Sign in to Shop", "Accept", "Reject"), false, null, null);
    }

    @After
    public void cancelTimers() {
        // Runs after every test, including a failed one, so timers started by addReminders stop
        // with the test.
        AppManager.clearReminders();
    }

    @Test
    public void theBadgeNotificationCountsThePendingRequests() {
        // The network watcher that init starts probes this address; keep it on loopback.
        System.setProperty("bravinia.probe.host", "127.0.0.1");
        Application app = RuntimeEnvironment.getApplication();
        AppManager.init(app);
        // Clearing first makes the count start from zero, whatever an earlier test left
        // registered.
        AppManager.clearReminders();
        AppManager.addReminders(Arrays.asList(request("1"), request("2")));

        AppManager.updateBadgeCount();

        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        // getNotification returns null when nothing was posted under 512, so a missing badge
        // surfaces as a NullPointerException on the next line.
        Notification badge = shadowOf(manager).getNotification(512);
        // Two requests were added, so the expected text ends in (2).
        assertEquals("Pending requests (2)", badge.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
    }
}
