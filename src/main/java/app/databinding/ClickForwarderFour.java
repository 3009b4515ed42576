package app.databinding;

/**
 * Class that forward Listener class so that a mutable instance can be tracked
 */
public class ClickForwarderFour implements android.view.View.OnClickListener {
    private android.view.View.OnClickListener delegate;

    /**
     * Returns null for a null delegate, so the caller clears the view's listener rather than
     * installing an empty forwarder.
     */
    public ClickForwarderFour setDelegate(android.view.View.OnClickListener delegate) {
        this.delegate = delegate;
        return (this.delegate == null) ? null : this;
    }

    @Override
    public void onClick(android.view.View arg0) {
        this.delegate.onClick(arg0);
    }
}
