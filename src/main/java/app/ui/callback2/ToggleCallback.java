/*
 * Reports the new state of a toggle as a boolean.
 */
package app.ui.callback2;

public interface ToggleCallback {
    void onToggle(boolean toggleState);
}
