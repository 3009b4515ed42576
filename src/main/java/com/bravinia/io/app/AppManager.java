/*
 * Keeps app-wide static state: the reminder list, merchant notifications and archived
 * transactions, plus an event bus, badge counter and resources created lazily from the context
 * that init stores. init must run first, because each lazy getter and getContext calls
 * checkInitialized, which throws IllegalStateException while no context is set. Each added
 * reminder gets a ReminderTimer that runs a TimeoutTask at its getValidTo time. Badge updates add
 * the reminder count to the counter's pending count and push the total to a notification and the
 * launcher icon.
 */
package com.bravinia.io.app;

import android.content.Context;
import android.content.res.Resources;
import android.os.Build;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;

import app.client.core.data.BadgeCounter;
import app.events.EventBusPublisher;
import app.events.EventPublisher;
import app.events.TimerTimeoutEvent;
import app.model.MerchantEntity;
import app.model.Transaction2;
import app.model.AppStatus;
import app.push.PushMessage;
import app.support.ListDiffs;
import app.support.NotificationHelper;

import com.bravinia.io.R;
import com.bravinia.io.network.NetworkChangeCallback;
import com.instacart.library.truetime.TrueTime;

import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedList;
import java.util.List;
import java.util.ListIterator;

import me.leolin.shortcutbadger.ShortcutBadger;

public abstract class AppManager {

    private static EventPublisher eventBus;
    private static BadgeCounter badgeCounter;
    private static Resources resources;
    @NonNull
    private static List<Transaction2> reminders = new ArrayList<>();
    private static List<MerchantEntity> notifications = new ArrayList<>();
    private static List<Transaction2> archivedItems = new LinkedList<>();

    private static Context appContext;
    /**
     * Stays null until cancelAllTimers first runs (through clearReminders, resetAll or
     * getActiveReminders), so one of those must precede addReminders and cancelScheduled, which
     * use the list directly.
     */
    private static ArrayList<ReminderTimer> scheduledTimers;

    private static NetworkChangeCallback syncService;

    public static EventPublisher getEventBus() {
        if (eventBus == null) {
            checkInitialized();
            eventBus = new EventBusPublisher();
        }
        return eventBus;
    }

    /**
     * Stores the context for all later getters; on API 21 and above the network callback registers
     * on a new thread, so init can return before registration finishes.
     */
    public static synchronized void init(Context context) {
        appContext = context;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            syncService = new NetworkChangeCallback();
            new Thread(() -> syncService.register(context)).start();
        }
    }


    /**
     * Cancels each timer whose reminderId equals the transaction id; when one matched, it is
     * dropped from the list and a TimerTimeoutEvent carrying the number of timers still held is
     * posted, otherwise nothing is posted.
     */
    public static void cancelScheduled(Transaction2 tx) {

        ReminderTimer timer = null;
        for (ReminderTimer scheduled : scheduledTimers) {
            if (scheduled.reminderId.equals(tx.getId())) {
                scheduled.cancel();
                timer = scheduled;
            }
        }
        if (timer != null) {
            scheduledTimers.remove(timer);
            getEventBus().post(new TimerTimeoutEvent(scheduledTimers.size()));
        }
    }

    public static void dismissNotification(String merchantId) {
        if (notifications != null && !notifications.isEmpty()) {
            for (MerchantEntity merchantEntity : notifications) {
                if (merchantEntity.getId().equals(merchantId)) {
                    merchantEntity.getCompany().setViewed(true);
                }
            }
        }
    }

    /**
     * Only entries that ListDiffs.newRequestsOnly returns are appended, yet a timer is scheduled
     * for every passed item, including ones already held.
     */
    public static void addReminders(List<Transaction2> consents) {
        reminders.addAll(ListDiffs.newRequestsOnly(reminders, consents));
        scheduleAll(consents);
    }

    public static void resetAll() {
        clearReminders();
        clearNotifications();
    }

    /**
     * Removes every reminder with the same id through the iterator, which allows removal inside
     * the loop; the badge count is refreshed even when nothing matched or the list was empty.
     */
    public static void removeReminder(Transaction2 consent) {
        if (!reminders.isEmpty()) {
            ListIterator<Transaction2> iterator = reminders.listIterator();
            if (iterator.hasNext()) {
                while (iterator.hasNext()) {
                    Transaction2 c = iterator.next();
                    if (c.getId().equals(consent.getId())) {
                        iterator.remove();
                    }
                }
            }
        }

        updateBadgeCount();

    }

    /**
     * Replaces the archived contents with the given list, or leaves the list empty when null is
     * passed; it shares the class lock with getArchived.
     */
    public synchronized static void setArchived(List<Transaction2> consents) {
        if (archivedItems == null) {
            archivedItems = new ArrayList<>();
        }

        archivedItems.clear();

        if (consents != null) {
            archivedItems.addAll(0, consents);
        }
    }

    public static void clearReminders() {
        reminders.clear();
        cancelAllTimers();
    }

    private static void scheduleTimer(Transaction2 consent) {
        ReminderTimer t = new ReminderTimer(consent.getId());
        t.schedule(new TimeoutTask(t), new Date(consent.getValidTo()));
        scheduledTimers.add(t);
    }

    public static void addNotifications(List<MerchantEntity> recipients) {

        if (notifications == null) {
            notifications = new ArrayList<>();
        }

        notifications.addAll(ListDiffs.newEntriesOnly(notifications, recipients));

    }

    public static void clearNotifications() {
        notifications.clear();
    }

    private static void scheduleAll(List<Transaction2> consents) {
        for (Transaction2 consent : consents) {
            scheduleTimer(consent);
        }
    }

    public static Context getContext() {
        checkInitialized();
        return appContext;
    }

    /**
     * Returns the held list itself, so a caller that changes it changes the stored reminders.
     */
    public static List<Transaction2> getReminders() {
        return reminders;
    }

    public synchronized static List<Transaction2> getArchived() {

        if (archivedItems == null) {
            archivedItems = new ArrayList<>();
        }

        return archivedItems;
    }

    public static List<MerchantEntity> getNotifications() {
        return notifications;
    }

    /**
     * Keeps reminders whose getValidTo is later than TrueTime.now() and whose status is ACTIVE,
     * then cancels every timer and reschedules only those kept. For example, a reminder valid to
     * 1000 read at time 1500 is left out and loses its timer, though it stays in the reminders
     * list.
     */
    public static List<Transaction2> getActiveReminders() {

        List<Transaction2> ret = new ArrayList<>();
        for (Transaction2 tx : reminders) {
            if (TrueTime.now().getTime() < tx.getValidTo() &&
                    AppStatus.ACTIVE.equals(tx.getStatus())) {
                ret.add(tx);
            }
        }
        cancelAllTimers();
        scheduleAll(ret);
        return ret;
    }

    /**
     * Cancels the current notification first and posts a new one only when the counter is above
     * zero, so a zero count leaves no badge notification.
     */
    @RequiresApi(api = Build.VERSION_CODES.O)
    public static void updateBadge() {
        int counter = getBadgeCounter().getCount();
        NotificationHelper.cancelNotification(getContext());

        if (counter > 0) {
            PushMessage badgeInfo = new PushMessage(
                    getContext().getResources().getString(R.string.badge_count_message),
                    counter);
            NotificationHelper.showBadgeNotification(getContext(), badgeInfo);
        }
    }



    public static Resources getResources2() {
        if (resources == null) {
            checkInitialized();
            resources = appContext.getResources();
        }
        return resources;
    }

    public static BadgeCounter getBadgeCounter() {
        if (badgeCounter == null) {
            checkInitialized();
            badgeCounter = new BadgeCounter(appContext);
        }
        return badgeCounter;
    }

    /**
     * The total is the reminder count plus the counter's pending count, e.g. 3 reminders and 2
     * pending give 5; it is stored, shown as a notification on API 26 and above, and applied to
     * the launcher icon through ShortcutBadger on any version.
     */
    public static synchronized void updateBadgeCount() {
        int count = getReminders().size() + getBadgeCounter().getPendingCount();
        getBadgeCounter().setCount(count);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            AppManager.updateBadge();
        }
        ShortcutBadger.applyCount(getContext(), count);
    }

    /**
     * Assigns a new empty list even after clearing, so the field is non-null from the first call
     * on.
     */
    private static void cancelAllTimers() {
        if (scheduledTimers != null) {

            for (ReminderTimer timer : scheduledTimers) {
                timer.cancel();
            }
            scheduledTimers.clear();
        }
        scheduledTimers = new ArrayList<>();
    }

    private static void checkInitialized() {
        if (appContext == null) {
            throw new IllegalStateException("AppAdapter was not initialized");
        }
    }


}
