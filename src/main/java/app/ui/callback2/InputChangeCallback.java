/*
 * Reports an input change as a status flag together with the character it concerns.
 */
package app.ui.callback2;

public interface InputChangeCallback {
    void onInputChanged(boolean status, char digit);
}
