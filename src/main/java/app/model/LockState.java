/*
 * Three lock states: not locked, locked with no time-out, and locked with a time-out.
 */
package app.model;

public enum LockState {
    NOT_LOCKED,
    LOCKED_NO_TIME_OUT,
    LOCKED_WITH_TIME_OUT
}
