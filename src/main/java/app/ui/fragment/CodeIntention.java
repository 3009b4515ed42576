package app.ui.fragment;

/**
 * Tells CreateCodeFragment which flow it is part of.
 */
public enum CodeIntention {
    /**
     * New code during registration; the fragment runs in setup mode.
     */
    REGISTER,

    /**
     * Code during identity recovery.
     */
    RECOVER
}
