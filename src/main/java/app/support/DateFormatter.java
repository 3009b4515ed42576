/*
 * Formats a Joda DateTime as day.month.year and 24-hour time; the formatter is built anew on each
 * call.
 */
package app.support;

import org.joda.time.DateTime;
import org.joda.time.format.DateTimeFormat;

/**
 * Date and time text of the history and partnership screens, e.g. "15.12.2026 19:13".
 */
public abstract class DateFormatter {

    public static String format(DateTime dateTime) {
        return DateTimeFormat.forPattern("dd.MM.yyyy HH:mm").print(dateTime);
    }
}
