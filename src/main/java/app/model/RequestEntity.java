/*
 * Serializable holder of four strings, a title, a message and the accept and reject texts, each
 * set once in the constructor and read through its getter.
 */
package app.model;

import java.io.Serializable;
import java.util.Locale;

@SuppressWarnings("unused")
public class RequestEntity implements Serializable {
    private String title;
    private String message;
    private String accept;
    private String reject;

    /**
     * Four String arguments in the order title, message, accept, reject; a swapped pair still
     * compiles.
     */
    public RequestEntity(String title, String message, String accept, String reject) {
        this.title = title;
        this.message = message;
        this.accept = accept;
        this.reject = reject;
    }

    public String getAccept() {
        return accept;
    }

    public String getMessage() {
        return message;
    }

    public String getReject() {
        return reject;
    }

    public String getTitle() {
        return title;
    }

    @Override
    public String toString() {
        // Each value is single-quoted, so an empty text shows as '' and a null one as 'null'.
        return String.format(Locale.US, "RequestEntity{title='%s', message='%s', accept='%s', reject='%s'}",
                title, message, accept, reject);
    }
}
