package app.main.core.pin;

/**
 * State of a code entry, shown by the verification-code screen (PinEntryBindingImpl). The code
 * names no state.
 */
public enum PinState {
}
