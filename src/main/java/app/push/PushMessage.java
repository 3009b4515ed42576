/*
 * Immutable notification content; the count is kept apart from the text and is only joined to it
 * each time getText is called.
 */
package app.push;

/**
 * Text of a notification about pending requests, with the number of requests it reports.
 */
public class PushMessage {

    private final String text;
    private final int count;

    public PushMessage(String text, int count) {
        this.text = text;
        this.count = count;
    }

    /**
     * The text followed by the count, e.g. "Pending requests (3)".
     */
    public String getText() {
        return text + " (" + count + ")";
    }
}
