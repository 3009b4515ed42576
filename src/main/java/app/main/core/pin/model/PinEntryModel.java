/*
 * Declares three bindable getters and holds no state. A subclass supplies the values and must
 * notify the binding itself when they change.
 */
package app.main.core.pin.model;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import app.main.core.pin.PinState;
import app.support.BoundedStack;

/**
 * Model of the verification-code screen (PinEntryBindingImpl, fragment_enter_verification_code):
 * the digits entered so far, the attempts state, and whether code entry is the current mode.
 */
public abstract class PinEntryModel extends BaseObservable {

    @Bindable
    public abstract PinState getAttemptsState();

    @Bindable
    public abstract BoundedStack<Character> getText();

    @Bindable
    public abstract boolean isCurrentModePinEntry();
}
