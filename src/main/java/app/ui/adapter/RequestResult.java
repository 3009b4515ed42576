/*
 * The three outcomes that ExpiryController.updateStatus turns into listener calls.
 */
package app.ui.adapter;

/**
 * How a pending request left the list.
 */
public enum RequestResult {
    APPROVED,
    REJECTED,
    TIMED_OUT
}
