package app.ui.fragment;

/**
 * A fragment that may take the back press for itself.
 */
public interface BackInterceptingFragment {

    /**
     * @return true when the fragment handled the back press, false to let the activity go back
     */
    boolean consumesBackPress();
}
