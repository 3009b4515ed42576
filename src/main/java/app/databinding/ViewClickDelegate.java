/*
 * Forwards clicks to a replaceable listener, so one registered OnClickListener instance can route
 * taps to whichever listener was set last.
 */
package app.databinding;

import android.view.View;

public class ViewClickDelegate implements View.OnClickListener {
    private View.OnClickListener listener;

    public ViewClickDelegate setListener(View.OnClickListener onClickListener) {
        this.listener = onClickListener;
        // Returning null for a null listener lets callers install null rather than a delegate with
        // no target.
        return (onClickListener == null) ? null : this;
    }

    @Override
    public void onClick(View view) {
        this.listener.onClick(view);
    }
}
