package app.databinding;

/**
 * Class that forward Listener class so that a mutable instance can be tracked
 */
public class ClickForwarderFive implements android.view.View.OnClickListener {
    private android.view.View.OnClickListener delegate;

    public ClickForwarderFive setDelegate(android.view.View.OnClickListener delegate) {
        // Both branches of the conditional yield the argument itself. Null in gives null out and
        // makes the return below null.
        this.delegate = (delegate == null) ? null : delegate;
        return (this.delegate == null) ? null : this;
    }

    @Override
    public void onClick(android.view.View arg0) {
        this.delegate.onClick(arg0);
    }
}
