/*
 * Forwards clicks to a swappable listener. setListener returns this, or null when given null, so
 * the result can go straight to setOnClickListener.
 */
package app.databinding;

import android.view.View;

public class ClickListenerDelegate implements View.OnClickListener {
    private View.OnClickListener listener;

    public ClickListenerDelegate setListener(View.OnClickListener listener) {
        this.listener = listener;
        return (listener == null) ? null : this;
    }

    @Override
    public void onClick(View view) {
        this.listener.onClick(view);
    }
}
