package app.ui.callback;

/**
 * Implemented by fragments to tell whether they run as part of the setup flow.
 */
public interface SetupAware {
    /**
     * Returns true when the implementing fragment runs inside the setup flow.
     */
    boolean isSetupMode();
}
