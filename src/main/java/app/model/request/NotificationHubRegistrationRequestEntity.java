/*
 * Carries the notification key string used for a hub registration; it is set in the constructor
 * and read through getNotificationKey, with no check on its value.
 */
package app.model.request;

import java.util.Locale;

@SuppressWarnings("unused")
public class NotificationHubRegistrationRequestEntity {
    private String notificationKey;

    public NotificationHubRegistrationRequestEntity(String notificationKey) {
        this.notificationKey = notificationKey;
    }

    public String getNotificationKey() {
        return notificationKey;
    }

    @Override
    public String toString() {
        // A null key prints as 'null' inside the quotes.
        return String.format(Locale.US, "NotificationHubRegistrationRequestEntity{" +
                "notificationKey='%s'}", notificationKey);
    }
}
