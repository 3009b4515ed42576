/*
 * Forwards each click to a replaceable delegate listener; setDelegate returns this wrapper only
 * when the delegate is non-null, otherwise null.
 */
package app.databinding;

import android.view.View;

public class DelegatingClickListener implements View.OnClickListener {

    private View.OnClickListener delegate;

    public DelegatingClickListener setDelegate(View.OnClickListener delegate) {
        this.delegate = delegate;
        return delegate != null ? this : null;
    }

    @Override
    public void onClick(View view) {
        delegate.onClick(view);
    }

}
